/*
 * Declares one method that injects dependencies into a text box edit fragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.textbox;

public interface EditBioSiteTextBoxFragment_GeneratedInjector {
  void injectEditBioSiteTextBoxFragment(
      EditBioSiteTextBoxFragment editBioSiteTextBoxFragment);
}
