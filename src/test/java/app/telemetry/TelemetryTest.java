/*
 * Checks that sendTelemetry wraps the data in a TelemetryCall inside a task call tagged only with
 * the TELEMETRY feature and with autoResolve off. It also checks that the client built by the API
 * factory exposes the options' value as the "api" request extra and turns binders into proxies.
 */
package app.telemetry;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import call.TelemetryCall;
import catalog.TelemetryFeatures;
import common.TelemetryData;
import common.TelemetryOptions;
import connection.TaskCall;
import feature.ApiFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    @Test
    public void sendsAndBuildsClient() {
        Context app = RuntimeEnvironment.getApplication();
        TelemetryData data = new TelemetryData();
        TaskCall call = (TaskCall) new TelemetryClient(app).sendTelemetry(data).result;
        assertSame(data, ((TelemetryCall) call.call).data);
        assertArrayEquals(new ApiFeature[]{TelemetryFeatures.TELEMETRY}, call.features);
        assertFalse(call.autoResolve);

        TelemetryServiceClient c = (TelemetryServiceClient) TelemetryClient.API.factory.buildClient(
                app, Looper.getMainLooper(), null, new TelemetryOptions("logs"), null, null);
        assertEquals("logs", c.getServiceRequestExtras().getString("api"));
        // A null binder gives a null interface rather than a proxy around null.
        assertNull(c.createServiceInterface(null));
        Binder b = new Binder();
        IInterface proxy = c.createServiceInterface(b);
        assertTrue(proxy instanceof TelemetryServiceProxy);
        assertSame(b, proxy.asBinder());
        // Once the binder has a local interface attached under the service descriptor,
        // createServiceInterface returns that object instead of building a new proxy.
        b.attachInterface(proxy, c.getServiceDescriptor());
        assertSame(proxy, c.createServiceInterface(b));
    }
}
