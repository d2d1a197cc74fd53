/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * BioSiteAudienceFragment instance gets its injected members.
 */
package com.torlavio.unfold.biosite.presentation.audience;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BioSiteAudienceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BioSiteAudienceFragment_GeneratedInjector {
  void injectBioSiteAudienceFragment(BioSiteAudienceFragment bioSiteAudienceFragment);
}
