package net.mivorio.dev439549.app431641;

/**
 * Receives the detector on each gesture move; the value it returns is what onTouchEvent returns.
 */
public interface TwoPointerGestureListener {
  boolean onGesture(MultiPointerGestureDetector multiTouchGestureDetector);
}
