package com.torlavio.unfold.backgroundpicker.backgroundselector;

public interface BackgroundSelectorFragment_GeneratedInjector {
  /**
   * Entry point through which a BackgroundSelectorFragment receives its injected fields.
   */
  void injectBackgroundSelectorFragment(BackgroundSelectorFragment backgroundSelectorFragment);
}
