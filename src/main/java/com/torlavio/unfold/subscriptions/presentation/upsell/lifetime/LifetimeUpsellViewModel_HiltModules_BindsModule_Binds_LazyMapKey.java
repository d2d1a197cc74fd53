package com.torlavio.unfold.subscriptions.presentation.upsell.lifetime;

public final class LifetimeUpsellViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal LifetimeUpsellViewModel's fully qualified name, so moving or renaming the class means
   * updating this.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellViewModel";

  static LifetimeUpsellViewModel keepFieldType;
}
