// Stand-in for Firebase Realtime Database's DatabaseReference: reads its JSON document from the class path.
package s5;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class DatabaseReference {
    private final String document;

    DatabaseReference(String document) {
        this.document = document;
    }

    /** Hands the listener a snapshot of the document (or the failure) on the main thread. */
    public void a(h_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        // Reads the document synchronously on the caller's thread and only posts the callback;
        // Firebase loads data on its own thread.
        try (InputStream in = DatabaseReference.class.getResourceAsStream(document)) {
            DataSnapshot snapshot = new DataSnapshot(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            main.post(() -> listener.onDataChange(snapshot));
        } catch (IOException | JSONException e) {
            main.post(() -> listener.onCancelled(new b_2("Can't read " + document + ": " + e.getMessage())));
        }
    }
}
