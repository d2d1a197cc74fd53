/*
 * Declares the single method a component implements to fill the explainer dialog fragment's
 * injected fields.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

public interface PaymentsProviderExplainerBottomDialogFragment_GeneratedInjector {
  void injectPaymentsProviderExplainerBottomDialogFragment(
      PaymentsProviderExplainerBottomDialogFragment paymentsProviderExplainerBottomDialogFragment);
}
