/*
 * Declares the one injection hook that Hilt's view component implements for ColorPickerListView.
 */
package com.torlavio.unfold.views;

public interface ColorPickerListView_GeneratedInjector {
  void injectColorPickerListView(ColorPickerListView colorPickerListView);
}
