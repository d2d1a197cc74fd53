/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DeleteSectionConfirmationBottomSheet gets its dependencies injected.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteSectionConfirmationBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteSectionConfirmationBottomSheet_GeneratedInjector {
  /**
   * Fills the sheet's injected members, which stay unset until this runs.
   */
  void injectDeleteSectionConfirmationBottomSheet(
      DeleteSectionConfirmationBottomSheet deleteSectionConfirmationBottomSheet);
}
