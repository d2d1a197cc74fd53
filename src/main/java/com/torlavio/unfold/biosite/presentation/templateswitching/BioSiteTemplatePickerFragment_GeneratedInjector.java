/*
 * Declares the Hilt entry point for the template picker fragment; the fragment component
 * implements it, and its one method fills the injected fields of a BioSiteTemplatePickerFragment
 * instance.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects {@link BioSiteTemplatePickerFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BioSiteTemplatePickerFragment.class
)
@GeneratedEntryPoint
public interface BioSiteTemplatePickerFragment_GeneratedInjector {
  void injectBioSiteTemplatePickerFragment(BioSiteTemplatePickerFragment bioSiteTemplatePickerFragment);
}
