/*
 * Binds a ColorsPagerAdapter into a one-argument function that takes a boxed integer index and
 * calls one of two static adapter handlers, returning that handler's result.
 */
package unnamed;

import com.torlavio.unfold.adapters.ColorsPagerAdapter;

import kotlin.jvm.functions.Function1;

// Forwards the index to the ColorsPagerAdapter handler chosen by kind.
public final class ColorsPagerIndexInvoker implements Function1 {
    public final int kind;
    public final ColorsPagerAdapter adapter;

    public ColorsPagerIndexInvoker(ColorsPagerAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object index) {
        // Kind 0 calls the boxed variant; any other kind calls notifyColorSelected. A non-Integer
        // argument throws ClassCastException.
        switch (kind) {
            case 0:
                return ColorsPagerAdapter.notifyColorSelectedBoxed(adapter, (Integer) index);
            default:
                return ColorsPagerAdapter.notifyColorSelected(adapter, (Integer) index);
        }
    }
}
