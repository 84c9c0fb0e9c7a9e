/*
 * Factory the API descriptor uses to create a TelemetryServiceClient. It passes the context,
 * looper, settings and both connection listeners through unchanged, and narrows the options to
 * TelemetryOptions.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.ApiDescriptor;

import common.ClientSettings;
import common.TelemetryOptions;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class TelemetryClientBuilder extends ApiDescriptor.ClientFactory<TelemetryServiceClient, TelemetryOptions> {


    @Override
    public final ApiDescriptor.ApiClient buildClient(Context context,
                                      Looper looper,
                                      ClientSettings connectionOptions,
                                      ApiDescriptor.Options clientTelemetryOptions,
                                      ConnectionCallbacks connectionCallbacks,
                                      ConnectionFailedListener onConnectionFailedListener) {
        // The cast requires options of type TelemetryOptions; any other Options subtype throws
        // ClassCastException before a client exists.
        TelemetryOptions telemetryConfig =
                (TelemetryOptions) clientTelemetryOptions;


        return new TelemetryServiceClient(context,
                looper,
                connectionOptions,
                telemetryConfig,
                connectionCallbacks,
                onConnectionFailedListener);
    }
}
