/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of a HomeDiscoverContainerFragment.
 */
package com.torlavio.unfold.ui.home.discover;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeDiscoverContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeDiscoverContainerFragment_GeneratedInjector {
  void injectHomeDiscoverContainerFragment(HomeDiscoverContainerFragment homeDiscoverContainerFragment);
}
