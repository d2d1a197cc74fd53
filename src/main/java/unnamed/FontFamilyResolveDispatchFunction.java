/*
 * Turns one of two static calls on a FontFamilyResolverImpl into a single-argument function of a
 * TypefaceRequest. The resolver is bound at construction and kind picks the call.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;

import kotlin.jvm.functions.Function1;

public final class FontFamilyResolveDispatchFunction implements Function1 {
    public final int kind;
    public final FontFamilyResolverImpl resolver;

    public FontFamilyResolveDispatchFunction(FontFamilyResolverImpl resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        FontFamilyResolverImpl fontFamilyResolverImpl = this.resolver;
        // The cast happens before the switch, so input that is not a TypefaceRequest throws
        // ClassCastException whatever the kind.
        TypefaceRequest typefaceRequest = (TypefaceRequest) arg;
        switch (this.kind) {
            case 0:
                return FontFamilyResolverImpl.d(fontFamilyResolverImpl, typefaceRequest);
            default:
                return FontFamilyResolverImpl.b(fontFamilyResolverImpl, typefaceRequest);
        }
    }
}
