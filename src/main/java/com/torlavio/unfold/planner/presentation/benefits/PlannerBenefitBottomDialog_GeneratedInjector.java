/*
 * Declares the entry point in the fragment component that Hilt_PlannerBenefitBottomDialog.inject
 * casts its component to, so it can pass the dialog and have the component fill its injected
 * fields.
 */
package com.torlavio.unfold.planner.presentation.benefits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlannerBenefitBottomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlannerBenefitBottomDialog_GeneratedInjector {
  /**
   * Fills the fragment's injected fields from the component it belongs to.
   */
  void injectPlannerBenefitBottomDialog(PlannerBenefitBottomDialog plannerBenefitBottomDialog);
}
