/*
 * Declares the method a Dagger component implements to inject the prerequisites bottom dialog
 * fragment's fields.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

public interface PaymentsProviderPrerequisitesBottomDialogFragment_GeneratedInjector {
  void injectPaymentsProviderPrerequisitesBottomDialogFragment(
      PaymentsProviderPrerequisitesBottomDialogFragment paymentsProviderPrerequisitesBottomDialogFragment);
}
