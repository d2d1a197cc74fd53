/*
 * Hilt entry point in the fragment component through which an EditBioSiteProductsFragment instance
 * receives its injected members.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditBioSiteProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditBioSiteProductsFragment_GeneratedInjector {
  /**
   * Called with the fragment once to fill its injected fields.
   */
  void injectEditBioSiteProductsFragment(EditBioSiteProductsFragment editBioSiteProductsFragment);
}
