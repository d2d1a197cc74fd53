/*
 * Declares one method that injects dependencies into a support-me edit fragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.supportme;

public interface EditBioSiteSupportMeFragment_GeneratedInjector {
  void injectEditBioSiteSupportMeFragment(
      EditBioSiteSupportMeFragment editBioSiteSupportMeFragment);
}
