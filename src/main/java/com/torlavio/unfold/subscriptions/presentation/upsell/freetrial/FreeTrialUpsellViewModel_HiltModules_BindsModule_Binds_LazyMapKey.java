/*
 * Holds FreeTrialUpsellViewModel's fully qualified name as the lazy map key string for its
 * binding, plus a null field of that type.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial;

public final class FreeTrialUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellViewModel";

  static FreeTrialUpsellViewModel keepFieldType = null;
}
