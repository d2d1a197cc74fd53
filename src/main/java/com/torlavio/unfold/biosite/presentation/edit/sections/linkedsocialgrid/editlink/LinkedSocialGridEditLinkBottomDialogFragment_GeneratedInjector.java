/*
 * Hilt component entry point that injects dependencies into a
 * LinkedSocialGridEditLinkBottomDialogFragment instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink;

public interface LinkedSocialGridEditLinkBottomDialogFragment_GeneratedInjector {
  void injectLinkedSocialGridEditLinkBottomDialogFragment(
      LinkedSocialGridEditLinkBottomDialogFragment linkedSocialGridEditLinkBottomDialogFragment);
}
