package com.torlavio.unfold.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeScreenActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the component it belongs to.
   */
  void injectHomeScreenActivity(HomeScreenActivity homeScreenActivity);
}
