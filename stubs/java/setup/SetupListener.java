// Stand-in for the Google Mobile Ads SDK: the initialisation completion listener.
package setup;

public interface SetupListener {
    void onComplete();
}
