// Stand-in for Firebase Realtime Database's DataSnapshot: a JSON value, its children by key, its string value.
package s5;

import org.json.JSONObject;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject object ? object.opt(key) : null);
    }

    /** The value as a string; null when absent. */
    public String getValue() {
        // Any type comes back as a string; Firebase's getValue() returns an Object.
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
