/*
 * Connects to the client telemetry API described by API, whose TelemetryClientBuilder creates the
 * underlying service client. sendTelemetry wraps the data in a TelemetryCall that requires the
 * TELEMETRY feature, passes it to execute, and returns the task's result.
 */
package app.telemetry;

import android.content.Context;

import api.ApiConnection;
import api.ApiDescriptor;

import call.TelemetryCall;

import catalog.TelemetryFeatures;

import common.TelemetryData;
import common.TelemetryOptions;

import connection.TaskCall;

import feature.ApiFeature;

import tasks.TaskResult;

public final class TelemetryClient extends ApiConnection<TelemetryOptions> {

    public static final ApiDescriptor<TelemetryOptions> API =
            new ApiDescriptor<>(
                    "ClientTelemetry.API",
                    new TelemetryClientBuilder(),
                    new ApiDescriptor.Key<>());

    public TelemetryClient(Context context) {
        // Every instance is built with the default options and connection settings.
        super(context,
                API,
                TelemetryOptions.DEFAULT,
                ApiConnection.Settings.DEFAULT);
    }

    public TaskResult sendTelemetry(TelemetryData telemetryData) {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.features = new ApiFeature[]{TelemetryFeatures.TELEMETRY};
        builder.autoResolve = false;
        builder.call = new TelemetryCall(telemetryData);
        return execute(2, builder.build());
    }
}
