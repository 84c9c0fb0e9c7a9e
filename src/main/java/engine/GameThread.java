/*
 * Render loop: run repeatedly locks the holder's canvas, lets the view draw into it and posts it
 * back, until another thread clears the volatile running flag. The canvas is posted in a finally
 * block, so an exception thrown by onDraw still releases the surface lock. Because running starts
 * false, it must be set before start, or run returns at once.
 */
package engine;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.ixlario.base.game.Fun_Guru_SurfaceViewAbstract;

/**
 * Draws the view on its surface, frame after frame, while running is set.
 */
public final class GameThread extends Thread {
    public final SurfaceHolder holder;
    public final Fun_Guru_SurfaceViewAbstract view;
    public volatile boolean running;

    public GameThread(SurfaceHolder holder, Fun_Guru_SurfaceViewAbstract view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public void run() {
        while (running) {
            Canvas canvas = holder.lockCanvas();
            // No surface to draw on yet: skip this frame.
            if (canvas != null) {
                try {
                    view.onDraw(canvas);
                } finally {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }
}
