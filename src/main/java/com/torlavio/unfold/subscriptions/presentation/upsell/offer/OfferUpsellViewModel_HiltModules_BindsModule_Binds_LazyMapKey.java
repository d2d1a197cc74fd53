/*
 * Holds the view model's class name as a string, so the lazy map key can be built without loading
 * the class.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

public final class OfferUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellViewModel";

  static OfferUpsellViewModel keepFieldType;
}
