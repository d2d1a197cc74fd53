/*
 * Lets one ColorPalettePickerFragment back two different no-argument callbacks, passing the
 * fragment to one of two static helpers chosen by which and returning that helper's result.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerFragment;

import kotlin.jvm.functions.Function0;

public final class ColorPalettePickerForwarder implements Function0 {
    public final int which;
    public final ColorPalettePickerFragment fragment;

    public ColorPalettePickerForwarder(ColorPalettePickerFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int which = this.which;
        ColorPalettePickerFragment colorPalettePickerFragment = this.fragment;
        // 0 runs backgroundPickerDataSource_delegate$lambda$0 and every other value runs
        // onViewCreated$lambda$7; both see the same captured fragment for this object's lifetime.
        switch (which) {
            case 0:
                return ColorPalettePickerFragment.backgroundPickerDataSource_delegate$lambda$0(colorPalettePickerFragment);
            default:
                return ColorPalettePickerFragment.onViewCreated$lambda$7(colorPalettePickerFragment);
        }
    }
}
