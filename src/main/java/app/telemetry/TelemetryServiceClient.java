/*
 * Service client for the client telemetry service, which it names by descriptor and start action.
 * It wraps the binder it receives on connection in a TelemetryServiceProxy. It sends the optional
 * api value from its options as an extra on the service request. It reports that it uses client
 * telemetry and lists TelemetryFeatures.ALL as its features.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import catalog.TelemetryFeatures;

import common.ClientSettings;
import common.ServiceClient;
import common.TelemetryOptions;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import feature.ApiFeature;

public final class TelemetryServiceClient extends ServiceClient {

    /**
     * Read by getServiceRequestExtras, so it must not be null when that method runs.
     */
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context,
                                  Looper looper,
                                  ClientSettings connectionOptions,
                                  TelemetryOptions options,
                                  ConnectionCallbacks connectionCallbacks,
                                  ConnectionFailedListener onConnectionFailedListener) {
        super(context,
                looper,
                270,
                connectionOptions,
                connectionCallbacks,
                onConnectionFailedListener);

        this.options = options;

    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder yields a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            proxy = null;
        } else {
            // Use the local implementation when the binder lives in this process.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = localInterface instanceof TelemetryServiceProxy
                    ? (TelemetryServiceProxy) localInterface
                    : new TelemetryServiceProxy(iBinder);
        }
        return proxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // The api extra is added only when options.api is set; otherwise an empty bundle is
        // returned.
        Bundle bundle = new Bundle();
        if (options.api != null) {
            bundle.putString("api", options.api);
        }

        return bundle;
    }


}
