/*
 * Turns a Function1 call carrying a color int into one of three static callbacks of
 * ColorPalettePickerFragment, chosen by kind and given the stored fragment.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment;

import kotlin.jvm.functions.Function1;

public final class ColorPaletteSelectionListener
implements Function1 {
    // selects which color callback of the fragment is called
    public final int kind;
    public final ColorPalettePickerFragment fragment;

    public ColorPaletteSelectionListener(ColorPalettePickerFragment colorPalettePickerFragment, int n) {
        this.kind = n;
        this.fragment = colorPalettePickerFragment;
    }

    public final Object invoke(Object object) {
        int n = this.kind;
        ColorPalettePickerFragment colorPalettePickerFragment = this.fragment;
        // Unboxed before the switch, so a null or non-Integer argument throws whichever kind is
        // set.
        int n2 = (Integer)object;
        switch (n) {
            default: {
                return ColorPalettePickerFragment.onPaletteColorClicked(colorPalettePickerFragment, n2);
            }
            case 1: {
                return ColorPalettePickerFragment.onColorDeleted(colorPalettePickerFragment, n2);
            }
            // Kind 0 drops out of this empty case to onColorSelected below. Kind 1 goes to
            // onColorDeleted, and any other value goes to onPaletteColorClicked.
            case 0: 
        }
        return ColorPalettePickerFragment.onColorSelected(colorPalettePickerFragment, n2);
    }
}
