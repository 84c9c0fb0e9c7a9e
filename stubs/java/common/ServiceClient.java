// Stand-in for Play services' GmsClient: base of a client bound to a Play services binder service.
package common;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ApiDescriptor;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import feature.ApiFeature;

public abstract class ServiceClient implements ApiDescriptor.ApiClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientSettings settings;
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedListener connectionFailedListener;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                         ConnectionCallbacks connectionCallbacks,
                         ConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /**
     * Abstract here, so every subclass must define it, whereas Play services' BaseGmsClient gives
     * it a default body that returns false.
     */
    public abstract boolean usesClientTelemetry();

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract Bundle getServiceRequestExtras();
}
