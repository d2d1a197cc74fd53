package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

public final class DigitalDownloadsOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced so the class name below stays valid
  static DigitalDownloadsOnboardingViewModel keepFieldType;

  /**
   * Must name the same class as the binds key so both map entries line up.
   */
  public static String lazyClassKeyName = "com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel";
}
