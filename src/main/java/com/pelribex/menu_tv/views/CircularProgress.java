/*
 * Each onDraw paints a three-quarter ring starting at startAngle, advances the angle and asks for
 * the next animation frame. The ring therefore keeps spinning for as long as the view is drawn.
 */
package com.pelribex.menu_tv.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelribex.menu_tv.R;

/**
 * A turning arc shown while a download runs; borderWidth sets its stroke.
 */
public class CircularProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float startAngle = 0f;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgress);
        // Without the attribute, the stroke is 6 pixels wide.
        float borderWidth = a.getDimension(R.styleable.CircularProgress_borderWidth, 6f);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(Color.parseColor("#F3B92E"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centred on the arc, so insetting by half its width keeps it inside the
        // view. For example, a 6-pixel stroke in a 100×100 view gives bounds from 3 to 97.
        float half = paint.getStrokeWidth() / 2f;
        bounds.set(half, half, w - half, h - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(bounds, startAngle, 270f, false, paint);
        // Wrapping at 360 keeps the angle small; 60 frames make one full turn.
        startAngle = (startAngle + 6f) % 360f;
        postInvalidateOnAnimation();
    }
}
