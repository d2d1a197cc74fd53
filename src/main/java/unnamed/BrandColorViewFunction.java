/*
 * Turns a brand colour view into a two-argument callback. The callback routes either a pair of hex
 * text strings or an IME visibility flag and integer to the matching static handler on that view.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.backgroundselector.AddBrandColorView;

import kotlin.jvm.functions.Function2;

public final class BrandColorViewFunction implements Function2 {
    // Selects which view callback is invoked
    public final int variant;
    public final AddBrandColorView view;

    public BrandColorViewFunction(AddBrandColorView addBrandColorView, int i) {
        this.variant = i;
        this.view = addBrandColorView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts follow the selector: 0 expects two Strings, any other value a Boolean and an
        // Integer, so a mismatched pair throws ClassCastException.
        switch (this.variant) {
            case 0:
                return AddBrandColorView.onHexTextChanged(this.view, (String) obj, (String) obj2);
            default:
                return AddBrandColorView.onImeVisibilityChanged(this.view, (Boolean) obj, (Integer) obj2);
        }
    }
}
