/*
 * Declares one hook that injects dependencies into a DeleteBioSiteConfirmationBottomDialog
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete;

public interface DeleteBioSiteConfirmationBottomDialog_GeneratedInjector {
  void injectDeleteBioSiteConfirmationBottomDialog(
      DeleteBioSiteConfirmationBottomDialog deleteBioSiteConfirmationBottomDialog);
}
