/*
 * An ImageView that clips its own drawing to a rectangle with 8 dp corners. The path is rebuilt on
 * each draw from the view's current size, so the corners stay right after a resize.
 */
package com.gartedor.polo.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView whose picture is drawn with rounded corners.
 */
public class XCRoundRectImageViewR extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public XCRoundRectImageViewR(Context context) {
        this(context, null);
    }

    public XCRoundRectImageViewR(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 2.0 the radius is 16 px; it is fixed when the view is created.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip to this view's drawing and stop it from carrying into
        // later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
