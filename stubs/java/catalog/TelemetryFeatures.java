// Stand-in for Play services' feature catalog of the client telemetry API.
package catalog;

import feature.ApiFeature;

public final class TelemetryFeatures {
    public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1);
    public static final ApiFeature[] ALL = {TELEMETRY};
}
