/*
 * Declares the injection method a component implements for the payments provider fragment.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

public interface PaymentsProviderFragment_GeneratedInjector {
  void injectPaymentsProviderFragment(PaymentsProviderFragment paymentsProviderFragment);
}
