package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

public final class DigitalDownloadsOnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced so the class name below stays valid
  static DigitalDownloadsOnboardingViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified class name, or a lookup by this key misses it.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel";
}
