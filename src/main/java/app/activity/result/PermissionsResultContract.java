/*
 * Contract for requesting runtime permissions, producing a map from permission name to granted
 * flag. createIntent packs the names into a request Intent. getSynchronousResult answers without
 * launching when the list is empty or every permission is already granted, and otherwise returns
 * null so the request is launched. parseResult then rebuilds the map from the names and grant
 * codes in the returned Intent.
 */
package app.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import compat.PermissionCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PermissionsResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final SynchronousResult getSynchronousResult(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // Becomes true only when the loop passes the last entry without hitting a denied
        // permission.
        boolean allGranted = false;
        // Nothing to ask for, so the answer is an empty map at once.
        if (input.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        int length = input.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                allGranted = true;
                break;
            }
            String permission = input[index];
            // The scan stops at the first permission that is not granted.
            if (PermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                break;
            }
            index++;
        }
        // something still has to be requested
        if (!allGranted) {
            // Null tells the caller no early answer exists, so the request Intent is launched.
            return null;
        }
        // Sizes the map for input.length entries, with a floor of 16.
        int capacity = MapsKt.mapCapacity(input.length);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap granted = new LinkedHashMap(capacity);
        for (String permission : input) {
            // A repeated name keeps a single entry; LinkedHashMap keeps first-insertion order.
            granted.put(permission, true);
        }
        return new SynchronousResult(granted);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Any code but RESULT_OK, or missing extras, gives an empty map.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        // Both the names and the grant codes must be present, else the result is an empty map.
        if (!(intArrayExtra == null || stringArrayExtra == null)) {
            ArrayList grants = new ArrayList(intArrayExtra.length);
            for (int grantResult : intArrayExtra) {
                grants.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
            }
            // Null names are skipped, so the pairing below goes by position in this filtered list.
            ArrayList names = new ArrayList();
            for (String name : stringArrayExtra) {
                if (name != null) {
                    names.add(name);
                }
            }
            // pairs each permission name with whether it was granted
            Iterator nameIterator = names.iterator();
            Iterator grantIterator = grants.iterator();
            // Presized to the smaller list, because pairing stops at the shorter one.
            ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(names, 10), CollectionsKt.collectionSizeOrDefault(grants, 10)));
            // Surplus entries in the longer list are ignored; for example, 3 names and 2 grant
            // codes give 2 entries.
            while (nameIterator.hasNext() && grantIterator.hasNext()) {
                pairs.add(new Pair(nameIterator.next(), grantIterator.next()));
            }
            // If a name appears twice, the later pair's value wins.
            return MapsKt.toMap(pairs);
        }
        return MapsKt.emptyMap();
    }
}
