/*
 * Declares the one method that fills a BioSiteStyleFragment's injected members from the
 * implementing Hilt component.
 */
package com.torlavio.unfold.biosite.presentation.edit.style;

public interface BioSiteStyleFragment_GeneratedInjector {
  void injectBioSiteStyleFragment(BioSiteStyleFragment bioSiteStyleFragment);
}
