/*
 * Declares the Hilt entry point, installed in the fragment component. Through it, the dependency
 * graph performs field injection into a DiscoverVideoTabFragment instance.
 */
package com.torlavio.unfold.discovery.presentation.catalog.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DiscoverVideoTabFragment.class
)
public interface DiscoverVideoTabFragment_GeneratedInjector {
  void injectDiscoverVideoTabFragment(
      DiscoverVideoTabFragment discoverVideoTabFragment);
}
