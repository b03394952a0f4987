/*
 * An abstract touch handler holding a scroll target; subclasses report whether they accept touches
 * and handle each MotionEvent.
 */
package net.mivorio.dev439549.app431641;

import android.view.MotionEvent;

public abstract class TouchHandler {
    ScrollTarget touchTarget;

    public abstract boolean handleTouch(MotionEvent event);

    public abstract boolean canHandleTouch();
}
