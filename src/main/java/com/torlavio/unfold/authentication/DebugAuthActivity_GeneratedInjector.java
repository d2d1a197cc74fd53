package com.torlavio.unfold.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugAuthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugAuthActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the component it belongs to.
   */
  void injectDebugAuthActivity(DebugAuthActivity debugAuthActivity);
}
