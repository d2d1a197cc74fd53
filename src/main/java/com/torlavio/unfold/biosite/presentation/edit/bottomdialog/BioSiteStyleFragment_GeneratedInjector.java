/*
 * Declares the member-injection entry point for BioSiteStyleFragment; installed in
 * FragmentComponent, it lets each fragment's component fill its injected fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioSiteStyleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioSiteStyleFragment_GeneratedInjector {
  void injectBioSiteStyleFragment(BioSiteStyleFragment bioSiteStyleFragment);
}
