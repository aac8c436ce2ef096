/*
 * Stand-in for the rating bar of the library com.iarcuschin.simpleratingbar, which no registry reached here
 * serves: only what the app calls. It draws five stars, the first `rating` of them filled (halves too),
 * from the left or from the right as its gravity says, and a tap sets the rating to the star tapped;
 * its listener hears of every rating set, as the library's does.
 */
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    /** Where the first star is drawn. */
    public enum Gravity { Left, Right }

    /** Told of each rating set, and whether a tap set it. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private Gravity gravity = Gravity.Left;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        border.setColor(Color.rgb(0xFF, 0xB4, 0x00));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2f);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
        if (listener != null) listener.onRatingChanged(this, this.rating, fromUser);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() && !isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = gravity == Gravity.Left ? event.getX() : getWidth() - event.getX();
            setRating((float) Math.ceil(x / (getWidth() / (float) STARS)), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) STARS, getHeight());
        for (int i = 0; i < STARS; i++) {
            float left = gravity == Gravity.Left ? i * size : getWidth() - (i + 1) * size;
            starPath(left, 0, size);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0) {
                canvas.save();
                if (gravity == Gravity.Left) canvas.clipRect(left, 0, left + size * filled, size);
                else canvas.clipRect(left + size * (1 - filled), 0, left + size, size);
                canvas.drawPath(star, fill);
                canvas.restore();
            }
            canvas.drawPath(star, border);
        }
    }

    private void starPath(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2, cy = top + size / 2, outer = size / 2 - 2, inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double a = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
            if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
