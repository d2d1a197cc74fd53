/*
 * Declares the injection entry point for DiscoveryTemplateFragment; Hilt's fragment component
 * implements it, so a fragment passed to injectDiscoveryTemplateFragment receives its fields.
 */
package com.torlavio.unfold.discovery.presentation.catalog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DiscoveryTemplateFragment.class
)
public interface DiscoveryTemplateFragment_GeneratedInjector {
  void injectDiscoveryTemplateFragment(DiscoveryTemplateFragment discoveryTemplateFragment);
}
