// Stand-in for Play services' ConnectionCallbacks (connected / suspended listener).
package connection;

public interface ConnectionCallbacks {
}
