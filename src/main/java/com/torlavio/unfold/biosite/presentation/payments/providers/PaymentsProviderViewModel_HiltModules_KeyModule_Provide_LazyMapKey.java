/*
 * Gives the key set entry's lazy map key as a class name string, along with a typed reference
 * field.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

public final class PaymentsProviderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderViewModel";

  static PaymentsProviderViewModel keepFieldType;
}
