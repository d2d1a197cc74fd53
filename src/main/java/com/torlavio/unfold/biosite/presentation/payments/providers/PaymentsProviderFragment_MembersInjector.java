/*
 * Injects the payments provider fragment's customTabLauncher field. create stores the provider,
 * and each injectMembers call fetches one value and assigns it through the static setter. Callers
 * may also use that setter directly.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers;

import com.torlavio.unfold.domain.customtab.CustomTabLauncher;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderFragment_MembersInjector implements MembersInjector<PaymentsProviderFragment> {
  private final Provider<CustomTabLauncher> customTabLauncherProvider;

  private PaymentsProviderFragment_MembersInjector(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    this.customTabLauncherProvider = customTabLauncherProvider;
  }

  @Override
  public void injectMembers(PaymentsProviderFragment instance) {
    // Fetches a value on each call, so fragments injected by the same injector may get distinct or
    // shared launchers, depending on the binding's scope.
    injectCustomTabLauncher(instance, customTabLauncherProvider.get());
  }

  public static MembersInjector<PaymentsProviderFragment> create(
      Provider<CustomTabLauncher> customTabLauncherProvider) {
    return new PaymentsProviderFragment_MembersInjector(customTabLauncherProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment.customTabLauncher")
  public static void injectCustomTabLauncher(PaymentsProviderFragment instance,
      CustomTabLauncher customTabLauncher) {
    // Plain field write with no null check. The field must be accessible from this package.
    instance.customTabLauncher = customTabLauncher;
  }
}
