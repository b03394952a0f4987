package net.mivorio.dev439549.app431641;

/**
 * Asked before a share intent is built: while enabled, the choice is taken elsewhere.
 */
public interface ShareEnabledCheck {
    boolean isEnabled();
}
