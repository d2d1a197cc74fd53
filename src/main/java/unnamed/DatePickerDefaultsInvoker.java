/*
 * Stores the arguments of a composable call so it can be run later as a Function2 that takes a
 * Composer and an Integer. The first constructor takes the variant explicitly and serves the two
 * date picker targets. The second fixes the variant at 2 for the promo card and takes a String
 * instead of a defaults object. invoke unboxes the Integer and forwards the stored values with the
 * composer to the chosen static function.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoCardViewKt;

import kotlin.jvm.functions.Function2;

public final class DatePickerDefaultsInvoker implements Function2 {
    public final int variant;
    // a DatePickerDefaults, a DateRangePickerDefaults or a String, depending on the variant
    public final Object target;
    public final Modifier modifier;
    public final long color;
    /**
     * The date picker targets receive this value right after the receiver, but the promo card
     * receives it after the modifier, so the same field sits in a different parameter position for
     * each variant.
     */
    public final int mode;
    public final int changed;
    public final int defaults;

    /**
     * Used for variants 0 and 1. Nothing checks that the target's type matches the variant; a
     * mismatch surfaces as ClassCastException in invoke.
     */
    public DatePickerDefaultsInvoker(Object obj, int mode, Modifier modifier, long color, int changed, int defaults, int variant) {
        this.variant = variant;
        this.target = obj;
        this.mode = mode;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedObject) {
        int i = this.variant;
        Object target = this.target;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // Unboxing the second argument throws NullPointerException if it is null and
                // ClassCastException if it is not an Integer.
                int intValue = ((Integer) changedObject).intValue();
                return DatePickerDefaults.c((DatePickerDefaults) target, this.mode, this.modifier, this.color, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return DateRangePickerDefaults.a((DateRangePickerDefaults) target, this.mode, this.modifier, this.color, this.changed, this.defaults, composer, intValue);
            }
            // Any variant other than 0 or 1 lands here, so an instance from the first constructor
            // with, say, variant 5 also needs a String target.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changedObject).intValue();
                return SduiBiositesMakeYoursPromoCardViewKt.promoCardContent(this.color, (String) target, this.modifier, this.mode, this.changed, this.defaults, composer, intValue);
            }
        }
    }

    /**
     * The parameter order differs from the other constructor, starting with the color. Variant is
     * hard-coded to 2, so invoke always takes the default branch.
     */
    public DatePickerDefaultsInvoker(long color, String str, Modifier modifier, int mode, int changed, int defaults) {
        this.variant = 2;
        this.color = color;
        this.target = str;
        this.modifier = modifier;
        this.mode = mode;
        this.changed = changed;
        this.defaults = defaults;
    }
}
