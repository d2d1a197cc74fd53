/*
 * Pairs the view model's fully qualified class name, a lazy map key, with a field of its type.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SubscriptionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionViewModel";
}
