/*
 * Sets the Stripe setup activity's themeUtils field from a Dagger provider. create stores the
 * provider. Each injectMembers call fetches a value and assigns it through the static setter,
 * which can also be called on its own.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StripeSetupActivity_MembersInjector implements MembersInjector<StripeSetupActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private StripeSetupActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
  }

  @Override
  public void injectMembers(StripeSetupActivity instance) {
    // Fetches a value on each injection. The activity's base class ensures that the same instance
    // is not injected a second time.
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  public static MembersInjector<StripeSetupActivity> create(
      Provider<ThemeUtils> themeUtilsProvider) {
    return new StripeSetupActivity_MembersInjector(themeUtilsProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.providers.StripeSetupActivity.themeUtils")
  public static void injectThemeUtils(StripeSetupActivity instance, ThemeUtils themeUtils) {
    // Direct field write with no null check. The field must be visible to this package.
    instance.themeUtils = themeUtils;
  }
}
