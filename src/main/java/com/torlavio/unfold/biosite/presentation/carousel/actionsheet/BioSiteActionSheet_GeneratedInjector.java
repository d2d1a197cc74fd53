/*
 * Declares one hook that injects dependencies into a BioSiteActionSheet.
 */
package com.torlavio.unfold.biosite.presentation.carousel.actionsheet;

public interface BioSiteActionSheet_GeneratedInjector {
  void injectBioSiteActionSheet(BioSiteActionSheet bioSiteActionSheet);
}
