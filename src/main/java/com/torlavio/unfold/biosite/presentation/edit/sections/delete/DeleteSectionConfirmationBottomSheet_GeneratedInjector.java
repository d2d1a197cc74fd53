/*
 * Declares the hook that Hilt calls to inject the delete-section confirmation bottom sheet's
 * members.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete;

public interface DeleteSectionConfirmationBottomSheet_GeneratedInjector {
  void injectDeleteSectionConfirmationBottomSheet(
      DeleteSectionConfirmationBottomSheet deleteSectionConfirmationBottomSheet);
}
