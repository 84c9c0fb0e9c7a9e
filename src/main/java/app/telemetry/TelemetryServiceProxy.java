/*
 * Wraps a remote IBinder as an IInterface, and asBinder returns exactly the binder given to the
 * constructor, so the proxy and its binder always stay paired.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder proxy of the client telemetry service.
 */
public final class TelemetryServiceProxy implements IInterface {
    public final IBinder remote;

    public TelemetryServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
