/*
 * Declares one method that takes a ColorPalettePickerFragment to inject into it.
 */
package com.torlavio.unfold.backgroundpicker.colorpicker;

public interface ColorPalettePickerFragment_GeneratedInjector {
  void injectColorPalettePickerFragment(ColorPalettePickerFragment colorPalettePickerFragment);
}
