/*
 * Turns a ColorPickerListView into a one-argument callback that passes a selected item to the
 * view's color handler or texture handler, chosen by kind.
 */
package unnamed;

import com.torlavio.unfold.models.Texture;
import com.torlavio.unfold.util.type.ColorListItem;
import com.torlavio.unfold.views.ColorPickerListView;

import kotlin.jvm.functions.Function1;

public final class ColorPickerHandler implements Function1 {
    public final int kind;
    public final ColorPickerListView view;

    public ColorPickerHandler(ColorPickerListView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        ColorPickerListView view = this.view;
        // Kind 0 expects a ColorListItem and any other kind expects a Texture; an argument of the
        // wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                return ColorPickerListView.onColorSelected(view, (ColorListItem) o);
            default:
                return ColorPickerListView.onTextureSelected(view, (Texture) o);
        }
    }
}
