/*
 * Holds the fully qualified SubscriptionViewModel class name as a lazy map key string, plus a null
 * field typed as that class.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionViewModel";

  static SubscriptionViewModel keepFieldType = null;
}
