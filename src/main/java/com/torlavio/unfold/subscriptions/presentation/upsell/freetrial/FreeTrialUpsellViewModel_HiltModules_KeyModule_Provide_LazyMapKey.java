/*
 * Holds FreeTrialUpsellViewModel's fully qualified name as the lazy key string for the key-set
 * entry, plus a null field of that type.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

public final class FreeTrialUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellViewModel";

  static FreeTrialUpsellViewModel keepFieldType = null;
}
