/*
 * Draws five stars of fixed dp size side by side. Each star is first drawn in the empty paint,
 * then in the full paint clipped to the part the rating reaches. setStarRating clamps the value
 * and invalidates, so onDraw repaints. onMeasure asks for the stars' exact size plus padding, and
 * makeStar rebuilds one shared Path for each star before it is drawn.
 */
package com.gartedor.polo.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of five stars filled up to the rating (0 to 5, fractions filled in part).
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private float starSize;
    private float starSpace;
    private float starRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp per star and 4 dp between stars, in pixels; at density 2 that is 32 px and 8 px.
        starSize = 16 * density;
        starSpace = 4 * density;
        fullPaint.setColor(0xFFFFB400);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public void setStarRating(float starRating) {
        // Clamped to 0..5, so 7 shows five full stars and -1 shows none filled.
        this.starRating = Math.max(0, Math.min(STAR_COUNT, starRating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five stars and four gaps: at density 2 this is 5×32 + 4×8 = 192 px wide and 32 px high,
        // before padding and the parent's limits.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpace) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpace);
            float top = getPaddingTop();
            makeStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // With rating 3.5, stars 0 to 2 get 1 and star 3 gets 0.5 (its left half). Star 4 gets
            // -0.5, so it stays empty.
            float fill = Math.min(1f, starRating - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fullPaint);
                canvas.restore();
            }
        }
    }

    private void makeStar(float left, float top) {
        float r = starSize / 2;
        float cx = left + r;
        float cy = top + r;
        float inner = r * 0.4f;
        starPath.reset();
        // Ten vertices 36° apart, starting straight up, alternate the outer radius r with the
        // inner radius 0.4 r to make a five-pointed star.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
