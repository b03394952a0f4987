package net.mivorio.dev439549.app431641;

/**
 * How a shown banner leaves the screen: sliding UP or DOWN after a delay, or NONE to stay.
 */
public enum AdRequestCallback {
    UP,
    DOWN,
    NONE
}
