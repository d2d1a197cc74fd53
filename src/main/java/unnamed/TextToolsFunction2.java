/*
 * Adapts a TextToolsView to a two-argument callback. Selectors 0 and 1 take an Integer and then a
 * Boolean; any other selector takes them in reverse order, a Boolean and then an Integer.
 */
package unnamed;

import com.torlavio.unfold.views.text.TextToolsView;

import kotlin.jvm.functions.Function2;

public final class TextToolsFunction2 implements Function2 {

    public final int selector;
    public final TextToolsView view;

    public TextToolsFunction2(TextToolsView view, int selector) {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return switch (selector) {
            case 0 -> TextToolsView.onOptionSelected(view, (Integer) arg1, (Boolean) arg2);
            case 1 -> TextToolsView.onOptionHighlighted(view, (Integer) arg1, (Boolean) arg2);
            // Because the order is swapped, callers on this branch must pass the Boolean first.
            default -> TextToolsView.onToggleChanged(view, (Boolean) arg1, (Integer) arg2);
        };
    }
}
