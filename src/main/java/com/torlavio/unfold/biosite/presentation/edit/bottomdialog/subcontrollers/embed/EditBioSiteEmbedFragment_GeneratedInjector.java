/*
 * Declares the fragment-component entry point whose injectEditBioSiteEmbedFragment method fills an
 * EditBioSiteEmbedFragment's injected fields from Hilt's bindings.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteEmbedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteEmbedFragment_GeneratedInjector {
  void injectEditBioSiteEmbedFragment(EditBioSiteEmbedFragment editBioSiteEmbedFragment);
}
