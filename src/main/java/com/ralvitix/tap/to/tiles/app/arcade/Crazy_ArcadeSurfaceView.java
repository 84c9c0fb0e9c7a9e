/*
 * Runs a falling-tile game drawn on a SurfaceView. surfaceChanged sizes everything from the
 * canvas, places five rows one quarter-screen apart, each with a tile in one of four random
 * columns, and starts an ArcadeRedrawTimer built from the holder and this view. onTouchEvent
 * stores at most one pending tap, and onDraw consumes it. In onDraw, state 1 waits for the first
 * tap, 2 plays, 3 animates a flip, 4 scrolls the missed row into view, and 5 idles. Touch fields
 * and tile arrays are shared between the touch callback and the drawing pass. On a loss the view
 * starts Crazy_ArcadeFinActivity with the mode and score.
 */
package com.ralvitix.tap.to.tiles.app.arcade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Calendar;
import java.util.Random;

import com.ralvitix.tap.to.tiles.app.R;

import app.sound.NotePlayer;
import app.arcade.ArcadeRedrawTimer;
import app.arcade.ParticleField;
import state.StateUtils;

public class Crazy_ArcadeSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	// The RedrawTimer object.
	public ArcadeRedrawTimer drawThread;

	public boolean started;
	public Paint tilePaint;
	public Paint fillPaint;
	/**
	 * Only a starting value: surfaceChanged recomputes baseSpeed, speed and maxSpeed from the
	 * surface height.
	 */
	public float  baseSpeed = 8.0f;//px per cycle
	public float  maxSpeed  = baseSpeed * 2.0f;
	public float  speed = baseSpeed;//px per cycle

	// Touch monitor
	public float touchX;
	public float touchY = 0.0f;

	public boolean touched   = false;
	/**
	 * Set by onTouchEvent and cleared by onDraw while playing. While it is set, further presses
	 * are ignored, so each drawing pass handles at most one tap.
	 */
	public boolean tapPending;
	public long    touchStartTime;

	// Screen dimension
	public float width;
	public float height = 100.0f;

	// Tile data
	public float   scroll = 0f;
	/**
	 * Five slots, one per row. columnX holds a tile's left edge, a multiple of width/4, and
	 * columnY its top edge; both stay -1 until surfaceChanged.
	 */
	public float[] columnX = new float[]{-1f, -1f, -1f, -1f, -1f};
	public float[] columnY = new float[]{-1f, -1f, -1f, -1f, -1f};
	/**
	 * Index of the row the player must tap next. It starts at 4, the bottom row on screen, and
	 * steps down modulo 5 after each hit.
	 */
	public int     column;

	// Sound
	public NotePlayer player;
	public String     gameType;

	// Score
	public boolean  lost;
	public int      score = 0;
	public Paint scorePaint;

	// Flip animation
	public float   angle = 0f;
	/**
	 * Degrees added to angle on each pass during a flip; CRAZY mode may negate it, so the flip
	 * turns either way.
	 */
	public float   spin  = 2f;
	public boolean flipped;

	// Rush mode timer
	public long rushTime = 0;

	// Music
	public int     musicIndex = 0;

	// Random
	public final Random random = new Random();

	// Decorations
	public ParticleField decorations = null;

	// Mostrar el modo de juego
	public Paint textPaint = null;

	// Game state
	public int      state           = 1;
	/**
	 * At most one extra tile, placed only in TABOO mode. It shares a row with a normal tile but
	 * sits in another column, and tapping it ends the round.
	 */
	public ChaserTile chaser = null;

	public final class ChaserTile {

		public float x;
		public int   column;
		public boolean done;
		public float lastY;

		public ChaserTile( float x, int column ) {
			this.done = false;
			// Starting at -height keeps the first comparison against the row's real y from looking
			// like a wrap. When the row jumps from the bottom back to the top, y drops below lastY
			// and the chaser is retired.
			this.lastY = -height;

			this.x = x;
			this.column = column;
		}
	}

	// Constructor
	public Crazy_ArcadeSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
	}

	// Surface
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int surfaceWidth, int surfaceHeight) {
		// A new size or format on a running surface stops the old loop and sounds first.
		if (drawThread != null && drawThread.running) {
			// Stops the old loop and releases sounds before a new timer is created, so two loops
			// never draw to the same surface.
			surfaceDestroyed(holder);
		}
		columnX = new float[]{-1f, -1f, -1f, -1f, -1f};
		columnY = new float[]{-1f, -1f, -1f, -1f, -1f};
		column = 4;//bottom row is the starting column
		score = 0;
		touchStartTime = 0;
		rushTime = 0;
		started = false;
		touched = false;
		lost = false;
		scroll = 0f;
		musicIndex = 0;

		// Get screen dimension.
		Canvas cvs = getHolder().lockCanvas();
		this.width = cvs.getWidth();
		this.height = cvs.getHeight();
		// Speed scales with screen height. For example, height 1600 gives 16 px per pass at the
		// start and a cap of 32.
		baseSpeed = height / 100f;
		speed = baseSpeed;
		maxSpeed = baseSpeed * 2.0f;

		tilePaint = new Paint();
		tilePaint.setStyle(Paint.Style.FILL);

		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.WHITE);

		// Set up column coordinates
		for (int i = 0; i < columnX.length; i++) {
			float column = getRandomPosicion();
			columnX[i] = column * (width / 4f);
			// Rows start at -height/4 and are height/4 apart. With height 1600 the tops are -400,
			// 0, 400, 800 and 1200, so row 4 fills the bottom quarter and row 0 waits just above
			// the screen.
			columnY[i] = i * height / 4f - height / 4f;//cada columna sube hasta fuera
		}
		// The canvas is locked only to read its size and is posted unchanged before the timer
		// starts drawing.
		getHolder().unlockCanvasAndPost(cvs);

		// Create the thread
		this.drawThread = new ArcadeRedrawTimer(getHolder(), this);
		this.drawThread.start();

		// Get extras from parent activity
		gameType = ((Crazy_ArcadeActivity) getContext()).extras.getString("KEY_TIPO_JUEGO");

		textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(height / 16f);

		scorePaint = new Paint();
		scorePaint.setColor(Color.RED);
		scorePaint.setTextAlign(Paint.Align.CENTER);
		scorePaint.setFakeBoldText(true);
		scorePaint.setTextSize(height / 16f);

		if ("ARCADE_CHRISTMAS".equals(gameType)) {
			player = new NotePlayer(getContext());
		} else {
			player = new NotePlayer(getContext());
		}
		player.start();

		state = 1;
		tapPending = false;
		// Flip
		flipped = false;
		angle = 0f;
		// Inverse mode starts already turned 180 degrees, so every pass rotates the whole canvas.
		if ("ARCADE_INVERSE".equals(gameType)) {
			flipped = true;
			angle = 180.0f;
		}

	}

	// Surface destroyed.
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Stops the animation.
		drawThread.running = false;
		// Sound resources are released only when sound was enabled.
		drawThread.cancel();

		// Releases the sounds
		if (player.soundEnabled) {
			player.soundPool.release();
		}
	}

	@Override
	public final void onDraw(Canvas canvas) {//should be called by a new Thread every pass through the game loop
		int i;

		// Flip
		if (StateUtils.isState(3, state)) {
			// angle grows by spin on each pass. Java's % keeps the sign, so a negative spin ends
			// at -180. With spin 2 from 0, ninety passes reach 180, then state returns to 2 with
			// flipped set.
			angle += spin;
			canvas.save();
			canvas.rotate(angle, width / 2, height / 2);
			float tmpAngle = (angle % 360);
			if (tmpAngle == 180f || tmpAngle == -180f) {
				state = 2;
				flipped = true;
				canvas.restore();
			} else if (tmpAngle == 0f) {
				state = 2;
				flipped = false;
				canvas.restore();
			}
		}
		// If fliped
		if (flipped) {
			canvas.save();
			canvas.rotate(angle, width / 2, height / 2);
		}

		canvas.drawColor(Color.WHITE);

		for (i = 0; i < columnX.length; i++) {
			if (chaser == null || chaser.column != i) {
				float x0 = columnX[i];
				float y0 = columnY[i];
				float x1 = x0 + width / 4f;
				float y1 = y0 + height / 4f;

				// Tiles lower on screen than the target row have already been tapped and turn
				// light gray; after a loss the target row shows red; all others are black.
				tilePaint.setColor(columnY[column] < y0 ?
						Color.LTGRAY
						: ((lost && columnY[column] == y0) ?
						Color.RED
						: getContext().getResources().getColor(R.color.colorNegro)));

				canvas.drawRect(x0, y0, x1, y1, tilePaint);
			}
		}

		if (chaser != null) {
			float y = columnY[chaser.column];
			// The chaser retires once its row passes the bottom or wraps back to the top, seen as
			// y falling below the previous pass's value.
			if (y > height || y < chaser.lastY) {//bail
				chaser.done = true;
			}

			tilePaint.setColor(getContext().getResources().getColor(R.color.white));
			canvas.drawRect(chaser.x, y, chaser.x + width * 0.25f, y + height * 0.25f, tilePaint);

			tilePaint.setColor(Color.WHITE);
			float xc = chaser.x + width * 0.125f;
			float yc = y + height * 0.125f;
			float xw = width * 0.2f;
			float xh = height * 0.03f;

			canvas.save();
			// The rotations add up, 45 and then 135 degrees, so the two bars cross as an X at the
			// tile centre; restore undoes both.
			for (float degree : new float[]{45.0f, 90.0f}) {
				canvas.rotate(degree, xc, yc);
				canvas.drawRect(xc - xw * 0.5f, yc - xh * 0.5f, xc + xw * 0.5f, yc + xh * 0.5f, tilePaint);
			}
			canvas.restore();
			chaser.lastY = columnY[chaser.column];

			if (chaser.done) {
				chaser = null;
			}
		}

		drawGrid(canvas);

		// If the game hasn't started
		if (StateUtils.isState(1, state)) {
			Calendar rightNow = Calendar.getInstance();
			int currentMillisecond = rightNow.get(Calendar.MILLISECOND);
			// MILLISECOND/500 is 0 in the first half of each second and 1 in the second half, so
			// the target tile and prompt blink once per second.
			int millisecondHundreds = currentMillisecond / 500;
			if (millisecondHundreds == 1) {//parpadeo slow. más 500 que 500
				tilePaint.setColor(Color.WHITE);

				float x0 = columnX[column];
				float y0 = columnY[column];
				float x1 = x0 + width / 4f;
				float y1 = y0 + height / 4f;

				canvas.drawRect(x0, y0, x1, y1, tilePaint);

				textPaint.setColor(getContext().getResources().getColor(R.color.colorNegro));
			} else {
				textPaint.setColor(Color.WHITE);
			}

			float xc = columnX[column];
			float yc = height * 7f / 8f;

			float x = xc + width / 8f;
			float y = yc + textPaint.getTextSize() / 2f;

			if (flipped) {
				canvas.save();
				// Turning the text 180 degrees about its own anchor cancels the whole-canvas flip,
				// so the prompt stays readable.
				canvas.rotate(180, x, y);
			}
			canvas.drawText(getContext().getString(R.string.fun_guru_tap), x, y, textPaint);
			if (flipped) {
				canvas.restore();
			}

			drawGrid(canvas);

			// The chaser is cleared on every waiting pass, so a new game never begins with one.
			chaser = null;
			if (tapPending) {
				state = 2;
			}
		}
		// Jugando
		else if (StateUtils.isState(2, state)) {
			if (tapPending) {
				// The tap is tested against the target tile's rectangle; onTouchEvent has already
				// mirrored the coordinates when the view is flipped.
				boolean inColumn = columnX[column] <= touchX &&
						touchX <= columnX[column] + width * 0.25f
						&&
						columnY[column] <= touchY &&
						touchY <= columnY[column] + height * 0.25f;

				if (chaser != null) {
					boolean chaserHit =
							chaser.x <= touchX && touchX <= chaser.x + width * 0.25f
									&&
									columnY[chaser.column] <= touchY &&
									touchY <= columnY[chaser.column] + height * 0.25f;

					if (chaserHit) {
						resetRound();
					}
				}

				if (inColumn) {
					//This column is spent. If the play tapped it, he has tapped it and so it can be set aside.
					column = (column + columnX.length - 1) % columnX.length;
					if (chaser != null && chaser.column == column) {
						column = (column + columnX.length - 1) % columnX.length;
					}
					score += 1;

					// Each point adds 1/12 px per pass. With base 16, a score of 60 gives 21, and
					// the cap of 32 is reached at score 192.
					speed = ((float) score / 12f) + baseSpeed;
					if (speed > maxSpeed) {
						speed = maxSpeed;
					}
					// Sonido Nota
					if (player.soundIds != null && player.soundIds.size() > 0) {
						// One melody note per hit, looked up by its lowercase name; the index
						// wraps to the start of the melody.
						String note = player.melody[musicIndex];
						player.playNote((Integer) player.soundIds.get(note.toLowerCase()));
						musicIndex = (musicIndex + 1) % player.melody.length;
					}

					if ("CRAZY".equals(gameType)) {
						Random random = new Random();
						// In CRAZY mode each hit has a 1 in 20 chance to start a flip. flipped is
						// cleared so the state-3 animation alone controls rotation.
						if (random.nextInt(20) == 0) {
							state = 3;
							flipped = false;
							if (random.nextBoolean()) {
								this.spin = -this.spin;
							}
						}
					}

				}
			}
			// The tap is consumed whether or not it hit, so a press outside both tiles is dropped.
			tapPending = false;

			advance();
		} else if (StateUtils.isState(4, state)) {
			// Scrolling continues with the speed resetRound chose until the target row's top lies
			// between 2/8 and 3/8 of the height, e.g. 400 to 600 for height 1600.
			advance();

			float cy = columnY[column];
			if (cy >= 2f * height / 8f
					&&
					cy <= 3f * height / 8f) {
				started = false;
				lost = false;

				// Stops the loop and sounds before the result screen starts; the holder argument
				// is not read there.
				surfaceDestroyed(null);

				Intent intent = new Intent(getContext(), Crazy_ArcadeFinActivity.class);
				intent.putExtra("KEY_TIPO_JUEGO", gameType);

				long score = 0;
				// Puntuación
				if ("ARCADE".equals(gameType) || "ARCADE_CHRISTMAS".equals(gameType)) {
					score = this.score;
				} else if ("RUSH".equals(gameType)) {
					// RUSH reports elapsed milliseconds since the first touch instead of a tile
					// count.
					score = rushTime;
				} else if ("ARCADE_INVERSE".equals(gameType) || "CRAZY".equals(gameType) || "TABOO".equals(gameType)) {
					score = this.score;
				}

				intent.putExtra("PUNTUACION", score);

				getContext().startActivity(intent);
				// State 5 draws no game logic, so the result activity is launched only once.
				state = 5;
			}
		} else if (StateUtils.isState(5, state)) {

		}

		String puntuacion = String.valueOf(score);
		if ("RUSH".equals(gameType)) {
			if (touched && started) {
				// The timer updates only after the first touch; resetRound clears started, which
				// freezes the value shown after a loss.
				rushTime = Calendar.getInstance().getTimeInMillis() - touchStartTime;
			}

			puntuacion = String.valueOf(rushTime);
		}

		// If fliped
		if (flipped && "ARCADE_INVERSE".equals(gameType)) {
			// In inverse mode this extra rotation cancels the whole-canvas flip, so the score
			// reads upright.
			canvas.save();
			canvas.rotate(180, width / 2, height / 2);
		}
		canvas.drawText(puntuacion, width / 2, height / 8f, scorePaint);
		// If fliped
		if (flipped && "ARCADE_INVERSE".equals(gameType)) {
			canvas.restore();
		}
		if ("ARCADE_CHRISTMAS".equals(gameType)) {
			if (decorations == null) {
				decorations = new ParticleField(canvas);
			}

			// Each particle falls by its own speed and is reset once it passes the canvas bottom.
			for (final ParticleField.Particle p : decorations.particles) {
				p.y += p.speed;
				if (p.y > canvas.getHeight()) {
					p.reset(canvas);
				}
				canvas.drawCircle(p.x, p.y, p.size, p.paint);
			}
		}

		// End flip
		if (flipped) {
			canvas.restore();
		}
	}

	public final void resetRound() {
		started = false;
		lost = true;
		if (player.errorSoundId > -1) {
			player.playNote(player.errorSoundId);
		}
		// Picks a direction toward the 2/8 to 3/8 band that state 4 waits for: down when the
		// target row's top is above 2/8 of the height, up otherwise.
		speed = columnY[column] < 2f * height / 8f ?
				maxSpeed :
				-maxSpeed;
		state = 4;
	}

	public final void drawGrid(Canvas canvas) {
		for (int i = 0; i < 4; i++) {
			if (i < 4) {
				float vx = width * (i + 1) / 4f;
				float vy = height;
				canvas.drawLine(vx, 0, vx, vy, new Paint() {{
					setStyle(Style.FILL);
					setColor(Color.DKGRAY);
				}});
			}

			// Lines shift by scroll so they move with the tiles. Adding height keeps the value
			// positive before the modulo; lines repeat every height/4.
			float hy = ((i + 1) * height / 4f + height + scroll) % height;
			float hx = width;
			canvas.drawLine(0, hy, hx, hy, new Paint() {{
				setStyle(Style.FILL);
				setColor(Color.DKGRAY);
			}});
		}
	}

	private int getRandomPosicion() {
		return random.nextInt(4);
	}

	// job to determine new row positions.
	public final void advance() {
		scroll = (scroll + speed) % height;
		for (int i = 0; i < columnY.length; i++) {
			// A row about to pass the wrap point gets a new random column. In TABOO mode, with no
			// chaser present, a 20% draw adds one, and the do-while keeps it out of the tile's
			// column.
			if ((columnY[i] + speed) + height / 4f >= 5f * height / 4f) {
				// Randomize the position in the row of the games.
				int c = getRandomPosicion();
				columnX[i] = c * width * 0.25f;
				if ("TABOO".equals(gameType) && chaser == null && random.nextFloat() < 0.2f) {//set rare chaser
					int c2;
					do {
						c2 = getRandomPosicion();
					} while (c == c2);
					chaser = new ChaserTile(c2 * width * 0.25f, i);
				}
			}

			// Wraps the top edge into the range -height/4 up to height. With height 1600 and speed
			// 16, a top at 1590 becomes (4006 % 2000) - 400 = -394. Adding 5h/4 keeps the value
			// positive when speed is negative.
			columnY[i] = (columnY[i] + speed + height / 4f + 5f * height / 4f) % (5f * height / 4f) - height / 4f;
			//Y=-height/4
		}
		// The round is lost once the target row's top is within height/16 of the bottom, e.g.
		// above 1500 for height 1600.
		if (columnY[column] + height / 16f > height) {
			resetRound();
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (!touched) {

				touched = true;

				started = true;

				// Recorded only on the first press, so RUSH timing counts from the start of the
				// game.
				touchStartTime = Calendar.getInstance().getTimeInMillis();
			}
			if (!tapPending) {
				tapPending = true;
				touchX = event.getX();
				touchY = event.getY();

				if (flipped) {
					// Mirroring through the centre turns screen coordinates into unrotated ones
					// for the hit tests.
					touchX = width - touchX;
					touchY = height - touchY;
				}
			}
		}
		// Returning true keeps this view receiving the touch stream.
		return true;
	}

}
