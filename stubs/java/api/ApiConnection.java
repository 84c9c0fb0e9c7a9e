// Stand-in for Play services' GoogleApi: Play services is not on this machine, so calls complete locally.
package api;

import android.content.Context;

import connection.TaskCall;

import tasks.TaskResult;

public class ApiConnection<O> {
    public final Context context;
    public final ApiDescriptor<O> api;
    public final O options;
    public final Settings settings;

    public ApiConnection(Context context, ApiDescriptor<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    // Does not run the call: wraps it, as it is, in an already finished result.
    public TaskResult execute(int method, TaskCall call) {
        return new TaskResult(call);
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();
    }
}
