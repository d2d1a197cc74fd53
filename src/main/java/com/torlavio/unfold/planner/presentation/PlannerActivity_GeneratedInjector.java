package com.torlavio.unfold.planner.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlannerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlannerActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from the component it belongs to.
   */
  void injectPlannerActivity(PlannerActivity plannerActivity);
}
