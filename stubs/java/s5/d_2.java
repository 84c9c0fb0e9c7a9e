// Stand-in for Firebase Realtime Database's FirebaseDatabase: its root is the document database.json.
package s5;

public final class d_2 {
    d_2() {
    }

    public DatabaseReference a() {
        return new DatabaseReference("/database.json");
    }
}
