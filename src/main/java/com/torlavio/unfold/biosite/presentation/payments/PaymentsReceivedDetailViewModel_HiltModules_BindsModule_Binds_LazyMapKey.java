/*
 * Holds PaymentsReceivedDetailViewModel's class name as the string for the BindsModule map key,
 * beside a field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.payments;

public final class PaymentsReceivedDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailViewModel";

  static PaymentsReceivedDetailViewModel keepFieldType;
}
