// Stand-in for the Google Mobile Ads SDK: the video controller of an ad's media content.
package j2;

public class s {
    public Object delegate;
    public a callbacks;

    public void b(Object delegate) {
        this.delegate = delegate;
    }

    public void a(a callbacks) {
        this.callbacks = callbacks;
    }

    /** The video lifecycle callbacks; a blank ad plays no video, so none is raised. */
    public abstract static class a {
    }
}
