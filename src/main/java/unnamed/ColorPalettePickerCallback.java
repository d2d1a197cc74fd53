/*
 * Adapts one ColorPalettePickerView callback to a Kotlin Function1: the selector fixed at
 * construction picks which static view method receives the view and the single argument, and that
 * method's result is returned.
 */
package unnamed;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;

import kotlin.jvm.functions.Function1;

public final class ColorPalettePickerCallback implements Function1 {
  /**
   * Selectors 1 to 3 expect a Float argument and every other value an Integer; a mismatched
   * argument fails the cast with ClassCastException, and any value above 7 or below 0 reaches
   * useSolidBgColorPalette.
   */
  public final int selector;  // picks which view callback invoke forwards to

  public final ColorPalettePickerView view;

  public ColorPalettePickerCallback(ColorPalettePickerView view, int selector) {
    this.view = view; this.selector = selector;
  }

  @Override
  public Object invoke(Object value) {
    switch (selector) {
      case 0:
        return ColorPalettePickerView.buildUseSolidBackgroundPalette(view, (Integer) value);
      case 1:
        return ColorPalettePickerView.onHueChanged(view, (Float) value);
      case 2:
        return ColorPalettePickerView.onSaturationChanged(view, (Float) value);
      case 3:
        return ColorPalettePickerView.onBrightnessChanged(view, (Float) value);
      case 4:
        return ColorPalettePickerView.onColorPicked(view, (Integer) value);
      case 5:
        return ColorPalettePickerView.onPaletteColorClicked(view, (Integer) value);
      case 6:
        return ColorPalettePickerView.onRecentColorClicked(view, (Integer) value);
      case 7:
        return ColorPalettePickerView.onCustomColorClicked(view, (Integer) value);
      default:
        return ColorPalettePickerView.useSolidBgColorPalette(view, (Integer) value);
    }
  }
}
