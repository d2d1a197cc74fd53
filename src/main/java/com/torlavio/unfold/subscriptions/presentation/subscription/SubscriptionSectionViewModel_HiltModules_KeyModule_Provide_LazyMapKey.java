/*
 * Pairs the view model's fully qualified class name, used as a lazy map key, with a field of its
 * type.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription;

public final class SubscriptionSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SubscriptionSectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionViewModel";
}
