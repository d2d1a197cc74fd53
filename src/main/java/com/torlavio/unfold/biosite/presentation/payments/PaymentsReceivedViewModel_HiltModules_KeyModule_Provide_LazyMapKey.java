/*
 * Holds PaymentsReceivedViewModel's class name as the string for the KeyModule key-set entry,
 * beside a field typed to that class.
 */
package com.torlavio.unfold.biosite.presentation.payments;

public final class PaymentsReceivedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel";

  static PaymentsReceivedViewModel keepFieldType;
}
