// Stand-in for Firebase Realtime Database's ValueEventListener.
package s5;

public interface h_2 {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(b_2 error);
}
