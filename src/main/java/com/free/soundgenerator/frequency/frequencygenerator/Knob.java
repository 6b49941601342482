/*
 * Turns drags around the view's centre into a value and draws a pointer at it. onTouchEvent
 * changes each touch position into an angle and turns the change since the previous event into a
 * change of value. It clamps that value and hands it to setValue, which stores it, schedules
 * onDraw through invalidate and tells the listener. lastAngle carries the angle from event to
 * event, and setValue called from code reaches the listener just as a drag does.
 */
package com.free.soundgenerator.frequency.frequencygenerator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A dial turned by dragging a finger around its centre. One turn is 200, a decade of frequency;
 * dragging keeps the value from 0 (10 Hz) to 660 (about 20 kHz).
 */
public class Knob extends View {

    public interface OnKnobChangeListener {
        void onKnobChange(Knob knob, float value);
    }

    /**
     * Units per full revolution, used both ways: a quarter turn of the finger adds 50, and a value
     * of 50 draws the mark a quarter turn round.
     */
    private static final float TURN = 200;
    /**
     * Only onTouchEvent clamps to this; setValue stores whatever it is given.
     */
    private static final float MAX = 660;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnKnobChangeListener listener;
    private float value;
    private double lastAngle;

    public Knob(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKnobChangeListener(OnKnobChangeListener listener) {
        this.listener = listener;
    }

    public float getValue() {
        return value;
    }

    /** Stores the value, redraws and tells the listener. */
    public void setValue(float value) {
        this.value = value;
        invalidate();
        if (listener != null)
            listener.onKnobChange(this, value);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f);
        // A down event only records the angle, so a drag starts from where the finger lands
        // without a jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // take the short way round where the angle wraps from pi to -pi
            double turned = Math.IEEEremainder(angle - lastAngle, 2 * Math.PI);
            setValue(Math.max(0, Math.min(MAX, value + (float) (turned / (2 * Math.PI) * TURN))));
        }
        lastAngle = angle;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(cx, cy, radius, paint);
        // the mark points up at 0 and goes round clockwise with the value
        double angle = value / TURN * 2 * Math.PI - Math.PI / 2;
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(radius / 8);
        canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(angle),
                cy + radius * (float) Math.sin(angle), paint);
    }
}
