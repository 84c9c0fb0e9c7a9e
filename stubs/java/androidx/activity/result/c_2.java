// Stand-in for the Google Mobile Ads SDK: the full-screen content callback (o: the ad was dismissed).
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public abstract void o();

    /** Other full-screen content events; a blank ad never raises them. */
    public abstract void q();

    public abstract void s();
}
