/*
 * Declares the one method that takes a PaymentsReceivedDetailBottomDialogFragment and injects its
 * dependencies.
 */
package com.torlavio.unfold.biosite.presentation.payments;

public interface PaymentsReceivedDetailBottomDialogFragment_GeneratedInjector {
  void injectPaymentsReceivedDetailBottomDialogFragment(
      PaymentsReceivedDetailBottomDialogFragment paymentsReceivedDetailBottomDialogFragment);
}
