/*
 * Declares one method that injects dependencies into a given BioSiteErrorDialog.
 */
package com.torlavio.unfold.biosite.presentation.components;

public interface BioSiteErrorDialog_GeneratedInjector {
  void injectBioSiteErrorDialog(BioSiteErrorDialog bioSiteErrorDialog);
}
