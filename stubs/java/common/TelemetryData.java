// Stand-in for Play services' TelemetryData: the telemetry payload.
package common;

public class TelemetryData {
}
