/*
 * Redraws a Crazy_ArcadeSurfaceView by locking its holder's canvas on each timer tick and passing
 * that canvas to the view's onDraw. Each timer lives for 100 seconds. When it finishes while
 * running is still true, it replaces the view's drawThread with a fresh timer and starts it, so
 * drawing continues in back-to-back 100-second runs.
 */
package app.arcade;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;

import com.ralvitix.tap.to.tiles.app.arcade.Crazy_ArcadeSurfaceView;

public final class ArcadeRedrawTimer extends CountDownTimer {

    public final Crazy_ArcadeSurfaceView arcadeView;
    public final SurfaceHolder holder;
    public boolean running;

    public ArcadeRedrawTimer(SurfaceHolder holder,
                             Crazy_ArcadeSurfaceView arcadeView) {
        // A 100,000 ms lifetime with a 1 ms interval asks for ticks as often as the callbacks can
        // run.
        super(100000L, 1L);
        this.holder = holder;
        this.arcadeView = arcadeView;
        running = true;
    }

    @SuppressLint("WrongCall")
    @Override
    public void onTick(long millisUntilFinished) {
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            arcadeView.onDraw(canvas);
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        } catch (Throwable e) {
            // Drawing errors are ignored; the canvas is still released.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void onFinish() {
        if (running) {
            // Clearing running before this point is what ends the chain; otherwise a new timer
            // starts each time one finishes.
            arcadeView.drawThread = new ArcadeRedrawTimer(arcadeView.getHolder(), arcadeView);
            arcadeView.drawThread.start();
        }
    }
}
