// Stand-in for Firebase Realtime Database's DatabaseException.
package s5;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
