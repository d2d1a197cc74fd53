/*
 * Declares the one method a Dagger component implements to fill the injected fields of a
 * BioSiteFontPickerFragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.font;

public interface BioSiteFontPickerFragment_GeneratedInjector {
  void injectBioSiteFontPickerFragment(BioSiteFontPickerFragment bioSiteFontPickerFragment);
}
