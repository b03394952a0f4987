package net.mivorio.dev439549.app431641;

// options for when code runs relative to an interstitial being shown or closed
public enum ShowTiming {
    /**
     * RUN_ON_CLOSED_OR_FAILED also runs when showing fails, unlike RUN_ON_CLOSED.
     */
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
}
