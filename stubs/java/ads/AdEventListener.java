// Stand-in for the Google Mobile Ads SDK: the ad listener (a blank ad raises no events).
package ads;

public abstract class AdEventListener {
    public void onEvent() {
    }
}
