package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

// Forwards the navigation options builder to the screen's nav options lambda
public final class DigitalDownloadsScreenNavOptions implements Function1 {
  @Override
  public final Object invoke(Object o) {
    // The cast assumes the argument is a NavOptionsBuilder; any other type throws
    // ClassCastException.
    return DigitalDownloadsOnboardingScreenKt$DigitalDownloadsOnboardingScreen$28$1.applyNavOptions((NavOptionsBuilder) o);
  }
}
