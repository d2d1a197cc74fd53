/*
 * Binds two Checkable views to a one-argument function that receives a Font. It forwards all three
 * to a static TextStyleView helper that either selects or applies that font option, depending on
 * the variant.
 */
package unnamed;

import android.widget.Checkable;

import com.torlavio.unfold.models.Font;
import com.torlavio.unfold.views.text.TextStyleView;

import kotlin.jvm.functions.Function1;

public final class TextStyleFontLambda implements Function1 {
    public final int variant;

    public final Checkable first;
    public final Checkable second;

    public TextStyleFontLambda(final Checkable first, final Checkable second, final int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Font, so any other type throws. Only 0 selects, and every other
        // value applies.
        switch (this.variant) {
            case 0:
                return TextStyleView.selectFontOption(this.first, this.second, (Font)o);
            default:
                return TextStyleView.applyFontOption(this.first, this.second, (Font)o);
        }
    }
}
