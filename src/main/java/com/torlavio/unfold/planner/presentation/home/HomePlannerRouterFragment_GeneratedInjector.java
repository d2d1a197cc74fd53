/*
 * Entry point installed in the fragment component. Hilt_HomePlannerRouterFragment.inject casts its
 * component to this interface and calls the method once, which fills the fields of
 * HomePlannerRouterFragment.
 */
package com.torlavio.unfold.planner.presentation.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomePlannerRouterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomePlannerRouterFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectHomePlannerRouterFragment(HomePlannerRouterFragment homePlannerRouterFragment);
}
