/*
 * Hilt entry point, installed in FragmentComponent, that the fragment component implements to
 * inject a LinkedSocialGridEditLinkBottomDialogFragment. Its single method receives the fragment
 * and fills its injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.editlink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkedSocialGridEditLinkBottomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedSocialGridEditLinkBottomDialogFragment_GeneratedInjector {
  void injectLinkedSocialGridEditLinkBottomDialogFragment(
      LinkedSocialGridEditLinkBottomDialogFragment linkedSocialGridEditLinkBottomDialogFragment);
}
