/*
 * Declares the single method through which a ColorPaletteFragment receives its injected members.
 */
package com.torlavio.unfold.fragments.color;

public interface ColorPaletteFragment_GeneratedInjector {
  void injectColorPaletteFragment(ColorPaletteFragment colorPaletteFragment);
}
