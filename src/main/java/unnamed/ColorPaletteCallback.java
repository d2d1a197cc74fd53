/*
 * Adapts a ColorPaletteFragment to a one-argument callback, where the case number fixed at
 * construction decides which static fragment method gets the argument and how the argument is
 * cast. Cases 0 to 2 unbox an Integer, case 3 expects a View, and every other number treats the
 * argument as a Boolean.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.fragments.color.ColorPaletteFragment;

import kotlin.jvm.functions.Function1;

public final class ColorPaletteCallback implements Function1 {

    public ColorPaletteCallback(ColorPaletteFragment fragment, int index) {
        this.obj = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0){

        switch(this.index) {
            case 0: return ColorPaletteFragment.onColorSelected((ColorPaletteFragment)this.obj, ((Integer) p0).intValue());
            case 1: return ColorPaletteFragment.onColorHighlighted((ColorPaletteFragment)this.obj, ((Integer) p0).intValue());
            case 2: return ColorPaletteFragment.onColorApplied((ColorPaletteFragment)this.obj, ((Integer) p0).intValue());
            case 3: return ColorPaletteFragment.onColorViewClicked((ColorPaletteFragment)this.obj, (View)p0);
        }

        // This is the default for index 4 and any unmatched value, and a non-Boolean argument here
        // throws ClassCastException.
        return ColorPaletteFragment.onToggleChanged((ColorPaletteFragment)this.obj, ((Boolean) p0).booleanValue());
    }

    public final ColorPaletteFragment obj;
    public final int index;

}
