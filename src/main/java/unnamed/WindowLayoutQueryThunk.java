/*
 * Delays one of seven static checks on a SafeWindowLayoutComponentProvider until invoke, passing
 * the provider captured at construction.
 */
package unnamed;

import androidx.window.layout.SafeWindowLayoutComponentProvider;

import kotlin.jvm.functions.Function0;

// The kind selects which boolean check of the provider is run
public final class WindowLayoutQueryThunk implements Function0 {

    public final int kind;
    /**
     * The same provider reference is passed to every call, so each invoke runs the check at that
     * moment rather than at construction.
     */
    public final SafeWindowLayoutComponentProvider provider;

    public WindowLayoutQueryThunk(SafeWindowLayoutComponentProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> SafeWindowLayoutComponentProvider.c(provider);
            case 1 -> SafeWindowLayoutComponentProvider.d(provider);
            case 2 -> SafeWindowLayoutComponentProvider.g(provider);
            case 3 -> SafeWindowLayoutComponentProvider.e(provider);
            case 4 -> SafeWindowLayoutComponentProvider.a(provider);
            case 5 -> SafeWindowLayoutComponentProvider.b(provider);
            // Kind 6 and every value outside 0 to 5 reach f.
            default -> SafeWindowLayoutComponentProvider.f(provider);
        };
    }
}
