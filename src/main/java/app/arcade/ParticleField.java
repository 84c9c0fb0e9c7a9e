/*
 * Creates 40 particles, each with a white anti-aliased paint, a light-gray shadow, and a random
 * speed, x, y and size scaled to the canvas size.
 */
package app.arcade;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Random;

public final class ParticleField {

    public ArrayList<Particle> particles = null;

    public ParticleField(Canvas canvas) {
        particles = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            particles.add(new Particle(canvas));
        }
    }

    public final class Particle {
        public float x;
        public float y;
        public float speed;
        public float size = -1;
        public Paint paint = null;

        public Particle(Canvas canvas) {
            paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setShadowLayer(2, 3, 3, Color.LTGRAY);

            reset(canvas);
        }

        public final void reset(Canvas canvas) {
            Random r = new Random();
            int h = canvas.getHeight();
            // n is one hundredth of the height. For a 1920-pixel canvas n is 19, giving speed 3 to
            // 21, y from -19 to -1 (just above the top edge) and size 1 to 19. Heights under 100
            // make n zero, and nextInt then throws.
            int n = h / 100;
            speed = r.nextInt(n) + 3;
            x = r.nextInt(canvas.getWidth());
            y = r.nextInt(n) - n;
            size = r.nextInt(n) + 1;
        }
    }
}
