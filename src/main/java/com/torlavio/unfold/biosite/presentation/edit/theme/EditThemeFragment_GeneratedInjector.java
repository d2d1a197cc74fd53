/*
 * Declares the injection entry point that fills an EditThemeFragment's injected fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

public interface EditThemeFragment_GeneratedInjector {
  void injectEditThemeFragment(EditThemeFragment editThemeFragment);
}
