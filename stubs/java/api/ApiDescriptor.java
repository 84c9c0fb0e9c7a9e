// Stand-in for Play services' Api: names an API and the factory that builds its clients.
package api;

import android.content.Context;
import android.os.Looper;

import common.ClientSettings;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public final class ApiDescriptor<O> {
    public final String name;
    public final ClientFactory<?, O> factory;
    public final Key<?> key;

    public <C extends ApiClient> ApiDescriptor(String name, ClientFactory<C, O> factory, Key<C> key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }

    public static final class Key<C extends ApiClient> {
    }

    public interface ApiClient {
    }

    public interface Options {
    }

    public abstract static class ClientFactory<C extends ApiClient, O> {
        /**
         * Takes the options as the untyped Options interface, not as O, and returns ApiClient
         * rather than C; Play services' AbstractClientBuilder uses the type parameters for both.
         */
        public abstract ApiClient buildClient(Context context, Looper looper, ClientSettings settings,
                                              Options options, ConnectionCallbacks connectionCallbacks,
                                              ConnectionFailedListener connectionFailedListener);
    }
}
