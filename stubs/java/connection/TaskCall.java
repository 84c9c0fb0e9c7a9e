// Stand-in for Play services' TaskApiCall: a call with its required features and auto-resolve flag.
package connection;

import feature.ApiFeature;

public final class TaskCall<T> {
    public final T call;
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public TaskCall(T call, ApiFeature[] features, boolean autoResolve) {
        this.call = call;
        this.features = features;
        this.autoResolve = autoResolve;
    }

    public static final class Builder<T> {
        public ApiFeature[] features;
        public boolean autoResolve = true;
        public T call;

        public TaskCall<T> build() {
            return new TaskCall<>(call, features, autoResolve);
        }
    }
}
