package net.mivorio.dev439549.app431641;

/**
 * Reports enabled only when the provider's visibility check is set and visible.
 */
final class ShareProviderCondition implements ShareEnabledCheck {
    final ShareActionProvider provider;

    private ShareProviderCondition(ShareActionProvider provider) {
        this.provider = provider;
    }

    /**
     * The byte argument is ignored; this just delegates to the private constructor.
     */
    ShareProviderCondition(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean isEnabled() {
        return provider.visibilityCheck != null && provider.visibilityCheck.isVisible();
    }
}
