/*
 * Fills the themeUtils and authDelegate fields of an OnboardingFragment from two Dagger providers.
 * create() stores the providers. injectMembers asks each provider for a value at call time and
 * passes it to the static setters, which assign the fields directly. Because of this, those fields
 * must be visible from this package.
 */
package com.torlavio.unfold.biosite.presentation.onboarding;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  /**
   * Queried on every injectMembers call, so the provider's scope decides whether fragments share
   * one ThemeUtils.
   */
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  private OnboardingFragment_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<AuthDelegate> authDelegateProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // ThemeUtils is fetched and assigned before AuthDelegate, so a failing AuthDelegate provider
    // leaves themeUtils already set.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  /**
   * Only wraps the two providers; no value is resolved until injectMembers runs.
   */
  public static MembersInjector<OnboardingFragment> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<AuthDelegate> authDelegateProvider) {
    return new OnboardingFragment_MembersInjector(themeUtilsProvider, authDelegateProvider);
  }

  /**
   * Static, so it can be called without an injector; it assigns the given value as is, null
   * included.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment.authDelegate")
  public static void injectAuthDelegate(OnboardingFragment instance, AuthDelegate authDelegate) {
    instance.authDelegate = authDelegate;
  }

  /**
   * Same direct assignment as injectAuthDelegate, for the themeUtils field.
   */
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment.themeUtils")
  public static void injectThemeUtils(OnboardingFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
