/*
 * Declares the one method that fills a BioSiteTemplatePickerFragment's injected members from the
 * implementing Hilt component.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates;

public interface BioSiteTemplatePickerFragment_GeneratedInjector {
  void injectBioSiteTemplatePickerFragment(BioSiteTemplatePickerFragment bioSiteTemplatePickerFragment);
}
