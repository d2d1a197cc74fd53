/*
 * Entry point a component uses to inject a ShareBioSiteAddToBioFragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.share;

public interface ShareBioSiteAddToBioFragment_GeneratedInjector {
  void injectShareBioSiteAddToBioFragment(ShareBioSiteAddToBioFragment shareBioSiteAddToBioFragment);
}
