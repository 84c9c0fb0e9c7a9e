/*
 * Base view for a tap game drawn on a SurfaceView, with a start screen and hooks for subclasses to
 * draw the play and end screens. A GameThread created when the surface appears drives onDraw,
 * while onTouchEvent records the latest touch point and a press flag that onDraw consumes. The int
 * state picks the screen: 1 start, 2 play, 3 end. The first onDraw sizes paints and the play
 * circle from the canvas, reads the record and sound setting from shared preferences, then calls
 * initGame once.
 */
package com.ixlario.base.game;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ralvitix.tap.to.tiles.app.R;

import engine.GameThread;
import engine.MessageCodes;

import state.StateUtils;

public abstract class Fun_Guru_SurfaceViewAbstract extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Screen selector read by onDraw: 1 start, 2 play, 3 end.
     */
    public int state;
    public int screenWidth, screenHeight;
    public int touchX, touchY = 0;
    public long record = 0;
    /**
     * True until the first onDraw has done its canvas-dependent setup.
     */
    public boolean initialized;
    public final Paint titlePaint = new Paint();
    public Paint textPaint;
    public Paint circlePaint;
    public GameThread gameThread;
    public Handler handler;
    public boolean soundOn;
    public Bitmap soundOnBitmap;
    public Bitmap soundOffBitmap;

    public Bitmap startBitmap;

    /**
     * Set by a new ACTION_DOWN and cleared by whichever button handles it, so one press fires at
     * most one action.
     */
    public boolean touchDown;
    public RectF playArea;

    public Fun_Guru_SurfaceViewAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers this view for surface create and destroy events, which start and stop the game
        // thread.
        getHolder().addCallback(this);
        soundOn = true;
        // 1 is the start screen
        state = 1;
        soundOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.soundon);
        soundOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.soundoff);
        startBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.start);
        // decoded but not kept
        BitmapFactory.decodeResource(getResources(), R.drawable.game_image1);
        BitmapFactory.decodeResource(getResources(), R.drawable.game_image2);
        BitmapFactory.decodeResource(getResources(), R.drawable.game_image3);

        initialized = true;
        // Runs inside the superclass constructor, before any subclass field initializers.
        loadResources();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        // Setup needs the canvas size, so it waits for the first draw rather than the constructor.
        if (initialized) {
            screenWidth = canvas.getWidth();
            screenHeight = canvas.getHeight();

            SharedPreferences preferences = getContext().getSharedPreferences(
                    "GAME_PREFERENCES", Activity.MODE_PRIVATE);
            record = preferences.getLong("GAME_RECORD", 0);
            soundOn = preferences.getBoolean("GAME_VOLUME", true);

            titlePaint.setAntiAlias(true);
            titlePaint.setStyle(Paint.Style.FILL);
            titlePaint.setTextAlign(Paint.Align.CENTER);
            titlePaint.setTextSize(screenHeight / 14);

            textPaint = new Paint();
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(screenHeight / 18);
            textPaint.setAntiAlias(true);

            circlePaint = new Paint();
            circlePaint.setAntiAlias(true);
            circlePaint.setStyle(Paint.Style.FILL);
            setShadowLayer(circlePaint);
            circlePaint.setColor(getResources().getColor(R.color.colorPlay));

            int top = screenHeight * 5 / 10;
            int side = screenWidth * 3 / 9;
            // Square of side width/3, centred horizontally with its top at half height; at
            // 1080x1920 it spans 360 to 720 across and 960 to 1320 down.
            playArea = new RectF(side, top, side + side, side + top);

            // Cleared so setup runs once, and touch state is reset so a touch from before setup is
            // not acted on.
            initialized = false;
            touchX = 0;
            touchY = 0;
            touchDown = false;
            initGame();
        }

        if (StateUtils.isState(1, state)) {
            canvas.drawColor(getResources().getColor(R.color.colorFondoInicio));
            state = 1;

            canvas.drawArc(playArea, 0f, 360, true, circlePaint);
            String text = getResources().getString(R.string.fun_guru_play);
            // Text y is the circle's vertical centre plus a third of the text size; at 1080x1920
            // that is 960 + 180 = 1140 before the offset.
            canvas.drawText(text, screenWidth / 2, screenHeight * 5 / 10 + (screenWidth * 1 / 2 * 3 / 9) + (textPaint.getTextSize() / 3), textPaint);

            Paint startShape = new Paint();
            startShape.setAntiAlias(true);
            startShape.setStyle(Paint.Style.FILL);
            setShadowLayer(startShape);
            startShape.setColor(Color.GRAY);

            float startSize = startBitmap.getWidth();
            // Button centred at a quarter of the width, near the bottom sixth.
            float startX = screenWidth * 1 / 4 - startSize / 2;
            float startY = screenHeight * 5 / 6;

            RectF startArea = new RectF(startX, startY, startX + startSize, startY + startSize);
            canvas.drawArc(startArea, 0f, 360, true, startShape);
            canvas.drawBitmap(startBitmap, startX, startY, new Paint());

            // A zero-size rectangle at the touch point turns intersects into a strict point-inside
            // test.
            if (startArea.intersects(touchX, touchY, touchX, touchY) && touchDown) {
                touchDown = false;
                touchX = 0;
                touchY = 0;
                Message message = new Message();
                message.what = MessageCodes.MSG_PLAY;
                // Requires setHandler to have been called before the first press.
                handler.sendMessage(message);
            }

            Paint soundShape = new Paint();
            soundShape.setAntiAlias(true);
            soundShape.setStyle(Paint.Style.FILL);
            setShadowLayer(soundShape);
            soundShape.setColor(Color.GRAY);

            float soundSize = soundOnBitmap.getWidth();
            float soundX = screenWidth * 3 / 4 - soundSize / 2;
            float soundY = screenHeight * 5 / 6;

            RectF soundArea = new RectF(soundX, soundY, soundX + soundSize, soundY + soundSize);
            canvas.drawArc(soundArea, 0f, 360, true, soundShape);

            if (soundArea.intersects(touchX, touchY, touchX, touchY) && touchDown) {
                touchDown = false;
                touchX = 0;
                touchY = 0;
                soundOn = !soundOn;
                SharedPreferences preferences = getContext().getSharedPreferences(
                        "GAME_PREFERENCES", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("GAME_VOLUME", soundOn);
                // commit writes synchronously, so onDraw's next setup read would see the new
                // value.
                editor.commit();
            }
            // Drawn after the toggle so the icon shows the new setting in the same frame.
            canvas.drawBitmap(soundOn ? soundOnBitmap : soundOffBitmap, soundX, soundY, new Paint());

            // Reset every frame because the record line below shrinks the same paint to height/20.
            titlePaint.setTextSize(screenHeight / 14);
            text = getResources().getString(R.string.app_name);
            canvas.drawText(text, screenWidth * 1 / 2, screenHeight / 10 + (titlePaint.getTextSize() / 3), titlePaint);

            titlePaint.setTextSize(screenHeight / 20);
            text = getResources().getString(R.string.fun_guru_record) + " " + record;
            canvas.drawText(text, screenWidth * 1 / 2, screenHeight / 3 + (titlePaint.getTextSize() / 3), titlePaint);

            // Like the buttons, only a new press in the play circle switches to state 2.
            if (playArea.intersects(touchX, touchY, touchX, touchY) && touchDown) {
                // touchX and touchY are left as they are, so the game screen sees the last touch
                // point.
                state = 2;
                touchDown = false;
            }
        } else if (StateUtils.isState(2, state)) {
            canvas.drawColor(getResources().getColor(R.color.colorFondoJuego));
            drawGame();
        } else if (StateUtils.isState(3, state)) {
            canvas.drawColor(getResources().getColor(R.color.colorFondoJuego));
            drawEnd();
        }

    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // A new thread is made each time the surface is created, since a finished Java thread
        // cannot be restarted.
        gameThread = new GameThread(getHolder(), this);
        gameThread.running = true;
        gameThread.start();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        boolean retry = true;
        // The flag is cleared first so the thread's loop can end; join is retried until it returns
        // without interruption.
        gameThread.running = false;
        while (retry) {
            try {
                gameThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // intentar de nuevo y nuevo
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        // Moves only update the coordinates; only a new press sets touchDown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown = true;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setShadowLayer(Paint paint) {
        paint.setShadowLayer(8, 10, 10, Color.DKGRAY);
    }

    /**
     * Subclass hooks: loadResources runs from the constructor, initGame from the first draw,
     * drawGame for state 2 and drawEnd for state 3.
     */
    public abstract int getResourceLeaderBoard();

    public abstract void loadResources();

    public abstract void drawGame();

    public abstract void drawEnd();

    public abstract void initGame();

}
