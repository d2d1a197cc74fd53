/*
 * Turns a TextColorsBaseComponentView into a Kotlin Function0 that, on each invocation, returns
 * the result of one of three static color getters on that view.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextColorsBaseComponentView;

import kotlin.jvm.functions.Function0;

public final class TextColorsThunk implements Function0 {

    public final TextColorsBaseComponentView view;
    public final int kind;

    public TextColorsThunk(TextColorsBaseComponentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the selected colors and 1 the current colors; every other value,
        // including negatives, selects the available colors.
        switch (this.kind) {
            case 0: {
                return TextColorsBaseComponentView.getSelectedColors(this.view);
            }
            case 1: {
                return TextColorsBaseComponentView.getCurrentColors(this.view);
            }
            default: {
                return TextColorsBaseComponentView.getAvailableColors(this.view);
            }
            
        }
    }

}
