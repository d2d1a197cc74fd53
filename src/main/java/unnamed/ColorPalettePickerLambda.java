/*
 * Wraps one of four ColorPalettePickerView refresh routines as a no-argument Function0 bound to a
 * single view, so the view can be refreshed later just by calling invoke.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;

import kotlin.jvm.functions.Function0;

public final class ColorPalettePickerLambda implements Function0 {
    public final int variant;
    public final ColorPalettePickerView view;

    public ColorPalettePickerLambda(ColorPalettePickerView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        ColorPalettePickerView view = this.view;
        // Variants 0, 1 and 2 pick selection, palette and picker, and any other value, such as 3
        // or 7, refreshes the preview.
        switch (variant) {
            case 0:
                return ColorPalettePickerView.refreshSelection(view);
            case 1:
                return ColorPalettePickerView.refreshPalette(view);
            case 2:
                return ColorPalettePickerView.refreshPicker(view);
            default:
                return ColorPalettePickerView.refreshPreview(view);
        }
    }
}
