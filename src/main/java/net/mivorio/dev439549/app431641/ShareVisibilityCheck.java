/*
 * A single-method interface that answers whether something is currently visible.
 */
package net.mivorio.dev439549.app431641;

public interface ShareVisibilityCheck {
    public boolean isVisible();
}
