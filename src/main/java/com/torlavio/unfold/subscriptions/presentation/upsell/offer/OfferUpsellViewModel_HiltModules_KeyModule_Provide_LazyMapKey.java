/*
 * Names the view model class as a string for the key-set entry, matching the binds module's key.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer;

public final class OfferUpsellViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.upsell.offer.OfferUpsellViewModel";

  static OfferUpsellViewModel keepFieldType;
}
