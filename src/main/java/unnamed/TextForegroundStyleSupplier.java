/*
 * Wraps a TextForegroundStyle in a no-argument function whose result comes from one of two static
 * methods, a for id 0 and b for any other id.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleSupplier implements Function0 {
    public final int id;
    public final TextForegroundStyle style;

    public TextForegroundStyleSupplier(TextForegroundStyle textForegroundStyle, int id) {
        this.id = id;
        this.style = textForegroundStyle;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        TextForegroundStyle textForegroundStyle = this.style;
        switch (id) {
            case 0:
                return TextForegroundStyle.a(textForegroundStyle);
            default:
                // The style is the one captured at construction, and invoking twice calls the
                // chosen method twice.
                return TextForegroundStyle.b(textForegroundStyle);
        }
    }
}
