/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects a LinkedSocialGridConnectFragment. The fragment's field values come from its
 * members injector.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkedSocialGridConnectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedSocialGridConnectFragment_GeneratedInjector {
  void injectLinkedSocialGridConnectFragment(
      LinkedSocialGridConnectFragment linkedSocialGridConnectFragment);
}
