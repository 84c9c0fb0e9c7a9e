/*
 * Gives Robolectric SurfaceViews a usable surface. Each view's shadow owns a Holder whose canvas
 * draws into a back bitmap, and posting a frame copies it into the visible bitmap and counts it.
 * start() creates both bitmaps at the given size and then calls surfaceCreated and surfaceChanged
 * on every registered callback, so lockCanvas returns null until start() has run.
 */
package testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric gives a SurfaceView no surface: this shadow's holder hands out a canvas over a
 * bitmap, and start() calls the surface callbacks as the host would.
 */
@Implements(SurfaceView.class)
public class BitmapSurfaceShadow extends ShadowSurfaceView {
    private final Holder holder = new Holder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    public static Holder start(SurfaceView view, int width, int height) {
        // Shadow.extract yields this class only when the test config registers
        // BitmapSurfaceShadow; otherwise the cast fails.
        Holder holder = ((BitmapSurfaceShadow) Shadow.extract(view)).holder;
        holder.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        holder.back = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The callbacks are copied first, so a callback that adds or removes callbacks during
        // these calls cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        }
        return holder;
    }

    /** Frames are drawn into back; bitmap shows the last posted frame, as a surface does. */
    public static class Holder extends FakeSurfaceHolder {
        public volatile Bitmap bitmap;
        private Bitmap back;
        /**
         * Both public fields are volatile, since frames may be posted from a drawing thread while
         * the test reads them.
         */
        public volatile int posted;

        @Override
        public Canvas lockCanvas() {
            return back == null ? null : new Canvas(back);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Copying the finished back frame means that tests only ever see whole frames.
            new Canvas(bitmap).drawBitmap(back, 0, 0, null);
            posted++;
        }
    }
}
