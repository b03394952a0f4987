/*
 * Tracks a two-finger gesture. When the second pointer goes down, a copy of the event is kept as
 * the start snapshot. On each move the detector compares that snapshot with the current event to
 * compute the start and current pointer 0 to pointer 1 vectors, their midpoint, the elapsed time
 * and the summed pressures, and then asks the listener. Both spans are computed lazily from those
 * vectors and cached until the next update. The detector owns startEvent and prevEvent, which are
 * pooled copies recycled on reset or replacement.
 */
package net.mivorio.dev439549.app431641;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

@SuppressWarnings("unused")
public final class MultiPointerGestureDetector {
    Context context;
    TwoPointerGestureListener listener;
    boolean started;
    boolean pending;
    MotionEvent startEvent;
    private MotionEvent prevEvent;
    float edgeSlop;
    float prevFocusX;
    float prevFocusY;
    float focusX;
    float focusY;
    long timeDelta;
    private static final float PRESSURE_THRESHOLD = 0.67f;
    float currentPressure;
    float startPressure;
    private float deltaX;
    private float deltaY;
    private float vectorX;
    private float vectorY;
    float angle;
    private float startSpan;
    private float currentSpan;

    public MultiPointerGestureDetector(Context context, TwoPointerGestureListener listener) {
        ViewConfiguration vc = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;

        // Edge slop scaled for the device's screen density, in pixels.
        this.edgeSlop = vc.getScaledEdgeSlop();
    }

    /**
     * Adds pointer 1's x to pointer 0's local-minus-raw x offset. Example: pointer 0 at local 50
     * and raw 150, with pointer 1 at 80, gives -100 + 80 = -20. The event must hold at least two
     * pointers.
     */
    static float getTotalX(MotionEvent event) {
        float offsetX = event.getX() - event.getRawX();
        return offsetX + event.getX(1);
    }

    /**
     * Same computation as getTotalX on the y axis, and it also needs a second pointer.
     */
    static float getTotalY(MotionEvent event) {
        float offsetY = event.getY() - event.getRawY();
        return offsetY + event.getY(1);
    }

    /**
     * Recycles both owned copies and nulls the fields so neither is recycled twice, then clears
     * the flags so a new two-pointer down can start a gesture.
     */
    final void reset() {
        if (this.startEvent != null) {
            this.startEvent.recycle();
            this.startEvent = null;
        }
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
            this.prevEvent = null;
        }
        this.pending = false;
        this.started = false;
    }

    public final float getCurrentSpan() {
        // -1 is the stale marker set by update. Example: a current vector of (3, 4) gives 5.
        // Before any update the field holds its default of 0, so 0 is returned.
        if (this.currentSpan == -1.0F) {
            float x = this.vectorX;
            float y = this.vectorY;

            this.currentSpan = ((float) Math.sqrt(x * x + y * y));
        }
        return this.currentSpan;
    }

    public final float getStartSpan() {
        // The same lazy length calculation as getCurrentSpan, applied to the start vector held in
        // deltaX and deltaY.
        if (this.startSpan == -1.0F) {
            float x = this.deltaX;
            float y = this.deltaY;

            this.startSpan = ((float) Math.sqrt(x * x + y * y));
        }
        return this.startSpan;
    }

    /**
     * A second pointer going down starts a gesture; moves then report it to the listener, whose
     * answer is returned. A pointer going up, the last one going up or a cancel ends it.
     */
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the step to exactly two pointers starts a gesture; a third pointer going
                // down while a gesture is running is ignored.
                if (!started && event.getPointerCount() == 2) {
                    reset();
                    // A copy is kept because the framework may reuse the dispatched event after
                    // this call returns.
                    startEvent = MotionEvent.obtain(event);
                    // update reads startEvent, so the copy has to exist before this call.
                    update(event);
                    started = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (started) {
                    update(event);
                    // While a gesture runs, the listener's answer becomes this method's return
                    // value; moves outside a gesture return false.
                    return listener.onGesture(this);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any pointer lifting ends the gesture, even when others stay down. A new start
                // needs another pointer-down that brings the count to exactly two.
                reset();
                break;
        }
        return false;
    }

    /**
     * Requires startEvent to be set and both events to carry pointer indices 0 and 1.
     */
    final void update(MotionEvent event) {
        if (this.prevEvent != null) {
            this.prevEvent.recycle();
        }
        this.prevEvent = MotionEvent.obtain(event);

        // Marks both cached spans stale so the getters recompute them from the new vectors.
        this.currentSpan = -1.0F;
        this.startSpan = -1.0F;
        this.angle = -1.0F;
        MotionEvent start = this.startEvent;

        float sx0 = start.getX(0);

        float sy0 = start.getY(0);

        float sx1 = start.getX(1);

        float sy1 = start.getY(1);

        float cx0 = event.getX(0);

        float cy0 = event.getY(0);

        float cx1 = event.getX(1);

        float cy1 = event.getY(1);

        float curVector2X = cx1 - cx0;

        float curVector2Y = cy1 - cy0;

        // The start vector from pointer 0 to pointer 1, taken from the snapshot made when the
        // gesture began.
        this.deltaX = (sx1 - sx0);

        this.deltaY = (sy1 - sy0);

        // The focus is the midpoint of the two current pointers; for example, (0, 0) and (10, 20)
        // give (5, 10).
        float vx = cx0 + curVector2X * 0.5F;

        float vy = cy0 + curVector2Y * 0.5F;

        this.vectorX = curVector2X;

        this.vectorY = curVector2Y;

        this.focusX = vx;

        this.focusY = vy;

        // Milliseconds elapsed since the gesture's starting event.
        this.timeDelta = (event.getEventTime() - start.getEventTime());

        // The sum of both pointers' pressures, not their average; startPressure below is the same
        // sum taken at the start.
        this.currentPressure = (event.getPressure(0) + event.getPressure(1));

        this.startPressure = (start.getPressure(0) + start.getPressure(1));
    }
}
