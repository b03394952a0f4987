package net.mivorio.dev439549.app431641;

/**
 * Reports enabled only when provider.e is non-null and visible.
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
        return provider.e != null
                ? provider.e.isVisible()
                : false;
    }
}
