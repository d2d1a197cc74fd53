/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component injects members into a LinkedSocialGridFragment using fragment-scoped bindings.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkedSocialGridFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkedSocialGridFragment_GeneratedInjector {
  void injectLinkedSocialGridFragment(LinkedSocialGridFragment linkedSocialGridFragment);
}
