/*
 * Robolectric checks of two activity-result contracts. The permissions contract must build a
 * REQUEST_PERMISSIONS intent carrying the names, answer synchronously only when nothing is
 * requested or everything is already granted, and map grant results to booleans only for an OK
 * result. The pass-through contract returns the given intent unchanged and wraps the result code
 * and data in an ActivityResult.
 */
package app.activity.result;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ResultContractsTest {
    static final String X = "androidx.activity.result.contract.extra.";

    @Test
    public void permissionsContract() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PermissionsResultContract c = new PermissionsResultContract();
        String[] p = {CAMERA, RECORD_AUDIO};
        Intent i = c.createIntent(a, p);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", i.getAction());
        assertArrayEquals(p, i.getStringArrayExtra(X + "PERMISSIONS"));
        // An empty request is answered at once with an empty map, with no intent launched.
        assertEquals(Map.of(), c.getSynchronousResult(a, new String[0]).value);
        ShadowApplication app = shadowOf(a.getApplication());
        app.grantPermissions(CAMERA);
        app.denyPermissions(RECORD_AUDIO);
        // One denied permission means no synchronous result; null means the request still has to
        // be launched.
        assertNull(c.getSynchronousResult(a, p));
        app.grantPermissions(RECORD_AUDIO);
        assertEquals(Map.of(CAMERA, true, RECORD_AUDIO, true), c.getSynchronousResult(a, p).value);
        // 0 and -1 are PackageManager's granted and denied codes, matched to the requested
        // permissions by position.
        i.putExtra(X + "PERMISSION_GRANT_RESULTS", new int[]{0, -1});
        // -1 is Activity.RESULT_OK, so the grant array is read: CAMERA true, RECORD_AUDIO false.
        assertEquals(Map.of(CAMERA, true, RECORD_AUDIO, false), c.parseResult(-1, i));
        // A cancelled code of 0 gives an empty map even though grant results are present in the
        // intent.
        assertEquals(Map.of(), c.parseResult(0, i));
    }

    @Test
    public void passThroughContract() {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PassThroughResultContract c = new PassThroughResultContract();
        Intent i = new Intent("go");
        assertSame(i, c.createIntent(a, i));
        ActivityResult r = (ActivityResult) c.parseResult(5, i);
        assertEquals(5, r.resultCode);
        assertSame(i, r.data);
    }
}
