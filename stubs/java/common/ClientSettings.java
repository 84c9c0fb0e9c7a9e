// Stand-in for Play services' ClientSettings: the connection settings of a client.
package common;

public class ClientSettings {
}
