/*
 * Cubic ease-out of time t over duration d, scaled by c; t=0 gives 0 and t=d gives c.
 */
package net.mivorio.dev439549.app431641;

public final class Easing {
  public static float easeOutCubic(float t, float c, float d) {
    return c * ((t = t / d - 1) * t * t + 1);
  }
}
