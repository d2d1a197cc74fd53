/*
 * Entry point a component uses to inject a ShareBioSiteFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.share;

public interface ShareBioSiteFragment_GeneratedInjector {
  void injectShareBioSiteFragment(ShareBioSiteFragment shareBioSiteFragment);
}
