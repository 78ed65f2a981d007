/*
 * Draws a gauge as two stroked arcs over the top half of a circle, filled from the left, with the
 * scale's end labels and the current value. Values come from XML attributes in the constructor and
 * later from onSpeedChanged, which clamps the value and asks for a redraw. onDraw sizes the circle
 * from the view's width and height each time, leaving room under the centre for the labels.
 */
package com.dalsafen.checkdatausage.UI.View.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalsafen.checkdatausage.R;

/**
 * A half-circle dial from 0 to maxSpeed: the part up to the current speed in onColor, the rest in
 * offColor, the scale's ends and the reading below.
 */
public class Speedometer extends View implements SpeedChangeListener {
    private float maxSpeed;
    private float currentSpeed;
    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint readingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Speedometer);
        // When the layout sets none, the scale runs from 0 to 100, the reading starts at 0 and the
        // text sizes are 24 and 48 px.
        maxSpeed = a.getFloat(R.styleable.Speedometer_maxSpeed, 100);
        currentSpeed = a.getFloat(R.styleable.Speedometer_currentSpeed, 0);
        onPaint.setColor(a.getColor(R.styleable.Speedometer_onColor, Color.rgb(0x2e, 0x7d, 0x32)));
        offPaint.setColor(a.getColor(R.styleable.Speedometer_offColor, Color.LTGRAY));
        scalePaint.setColor(a.getColor(R.styleable.Speedometer_scaleColor, Color.DKGRAY));
        scalePaint.setTextSize(a.getDimension(R.styleable.Speedometer_scaleTextSize, 24));
        readingPaint.setTextSize(a.getDimension(R.styleable.Speedometer_readingTextSize, 48));
        a.recycle();
        // Only the two arcs are stroked, 24 px wide; the text paints keep the fill style.
        for (Paint p : new Paint[]{onPaint, offPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(24);
        }
        scalePaint.setTextAlign(Paint.Align.CENTER);
        readingPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onSpeedChanged(float speed) {
        // Clamping keeps the arc inside the half circle and the reading within the scale: with
        // maxSpeed 100, 130 shows as 100 and -5 as 0.
        currentSpeed = Math.max(0, Math.min(maxSpeed, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        // The centre sits one reading text height above the bottom, and the scale labels go below
        // it with their baseline one scale text height down.
        float cy = getHeight() - readingPaint.getTextSize();
        // The whole stroke width is taken off, so the arc, stroked on both sides of the radius,
        // stays inside the view: a 400 by 300 view with 48 px reading text gives cx 200, cy 252
        // and radius 176.
        float radius = Math.min(cx, cy) - onPaint.getStrokeWidth();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angles run clockwise from three o'clock, so 180 is the left end and the arc grows over
        // the top; a speed of 25 out of 100 sweeps 45 degrees.
        float sweep = 180 * currentSpeed / maxSpeed;
        // The off arc takes the rest, from 180 plus sweep on to 360, and is drawn before the on
        // arc, which then covers the join.
        canvas.drawArc(oval, 180 + sweep, 180 - sweep, false, offPaint);
        canvas.drawArc(oval, 180, sweep, false, onPaint);
        canvas.drawText("0", cx - radius, cy + scalePaint.getTextSize(), scalePaint);
        canvas.drawText(String.valueOf((int) maxSpeed), cx + radius, cy + scalePaint.getTextSize(), scalePaint);
        // String.format uses the default locale, so the decimal separator can be a comma.
        canvas.drawText(String.format("%.1f", currentSpeed), cx, cy, readingPaint);
    }
}
