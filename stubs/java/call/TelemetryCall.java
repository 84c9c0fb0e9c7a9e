// Stand-in for Play services' telemetry remote call: carries the data to send.
package call;

import common.TelemetryData;

public final class TelemetryCall {
    public final TelemetryData data;

    public TelemetryCall(TelemetryData data) {
        this.data = data;
    }
}
