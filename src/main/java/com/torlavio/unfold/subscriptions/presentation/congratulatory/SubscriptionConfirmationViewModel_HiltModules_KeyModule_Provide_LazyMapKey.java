/*
 * Keeps the SubscriptionConfirmationViewModel class name string that serves as the lazy map key
 * for KeyModule's entry.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory;

public final class SubscriptionConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationViewModel";

  static SubscriptionConfirmationViewModel keepFieldType;
}
