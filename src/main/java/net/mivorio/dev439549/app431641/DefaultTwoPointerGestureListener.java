/*
 * A listener that accepts every gesture, so the detector reports each move as handled.
 */
package net.mivorio.dev439549.app431641;

public class DefaultTwoPointerGestureListener
    implements TwoPointerGestureListener {

     @Override
     public boolean onGesture(MultiPointerGestureDetector detector) {
        return true;
     }
}
