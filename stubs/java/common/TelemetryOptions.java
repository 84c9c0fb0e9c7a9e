// Stand-in for Play services' TelemetryLoggingOptions: the api name sent with the request.
package common;

import api.ApiDescriptor;

public final class TelemetryOptions implements ApiDescriptor.Options {
    public static final TelemetryOptions DEFAULT = new TelemetryOptions(null);

    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
