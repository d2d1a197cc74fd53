/*
 * Defers one of two SafeWindowExtensionsProvider static helpers, a or b, for a given provider
 * until invoke runs, and returns that helper's result as the Function0 value.
 */
package unnamed;

import androidx.window.SafeWindowExtensionsProvider;

import kotlin.jvm.functions.Function0;

public final class WindowExtensionsLambda implements Function0 {
    public final int variant;
    public final SafeWindowExtensionsProvider provider;

    public WindowExtensionsLambda(SafeWindowExtensionsProvider provider, int variant) {
        this.variant = variant;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        SafeWindowExtensionsProvider provider = this.provider;
        // Only 0 selects a, and 1 or any other integer selects b.
        switch (variant) {
            case 0:
                return SafeWindowExtensionsProvider.a(provider);
            default:
                return SafeWindowExtensionsProvider.b(provider);
        }
    }
}
