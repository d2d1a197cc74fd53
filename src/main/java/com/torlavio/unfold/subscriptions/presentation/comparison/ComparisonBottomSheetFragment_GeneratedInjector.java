/*
 * Declares the method a Hilt component implements to inject a ComparisonBottomSheetFragment's
 * fields.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison;

public interface ComparisonBottomSheetFragment_GeneratedInjector {
  void injectComparisonBottomSheetFragment(ComparisonBottomSheetFragment comparisonBottomSheetFragment);
}
