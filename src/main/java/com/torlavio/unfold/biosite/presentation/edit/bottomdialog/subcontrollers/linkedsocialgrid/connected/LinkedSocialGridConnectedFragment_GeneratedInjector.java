/*
 * Declares the Hilt entry point that the fragment component implements so it can inject a
 * LinkedSocialGridConnectedFragment. It is installed in FragmentComponent, so only a
 * fragment-scoped component can fill the fragment.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkedSocialGridConnectedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedSocialGridConnectedFragment_GeneratedInjector {
  void injectLinkedSocialGridConnectedFragment(
      LinkedSocialGridConnectedFragment linkedSocialGridConnectedFragment);
}
