/*
 * Declares the single method through which a BackgroundPickerFragment receives its injected
 * dependencies.
 */
package com.torlavio.unfold.backgroundpicker;

public interface BackgroundPickerFragment_GeneratedInjector {
  void injectBackgroundPickerFragment(BackgroundPickerFragment backgroundPickerFragment);
}
