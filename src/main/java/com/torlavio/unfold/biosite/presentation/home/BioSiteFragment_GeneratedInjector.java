/*
 * Declares the one hook a component uses to inject dependencies into a BioSiteFragment.
 */
package com.torlavio.unfold.biosite.presentation.home;

public interface BioSiteFragment_GeneratedInjector {
  void injectBioSiteFragment(BioSiteFragment bioSiteFragment);
}
