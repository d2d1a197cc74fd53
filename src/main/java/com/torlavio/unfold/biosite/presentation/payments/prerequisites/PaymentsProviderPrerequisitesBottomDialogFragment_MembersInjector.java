/*
 * Sets the prerequisites dialog fragment's authDelegate field from a Dagger provider. create wraps
 * the provider once. Each injectMembers call then fetches a value and assigns it through the
 * static setter.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites;

import com.torlavio.unfold.authentication.AuthDelegate;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsProviderPrerequisitesBottomDialogFragment_MembersInjector implements MembersInjector<PaymentsProviderPrerequisitesBottomDialogFragment> {
  private final Provider<AuthDelegate> authDelegateProvider;

  private PaymentsProviderPrerequisitesBottomDialogFragment_MembersInjector(
      Provider<AuthDelegate> authDelegateProvider) {
    this.authDelegateProvider = authDelegateProvider;
  }

  @Override
  public void injectMembers(PaymentsProviderPrerequisitesBottomDialogFragment instance) {
    // Calls get on every injection rather than caching, so each fragment receives whatever the
    // provider yields at that moment.
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  public static MembersInjector<PaymentsProviderPrerequisitesBottomDialogFragment> create(
      Provider<AuthDelegate> authDelegateProvider) {
    return new PaymentsProviderPrerequisitesBottomDialogFragment_MembersInjector(authDelegateProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.payments.prerequisites.PaymentsProviderPrerequisitesBottomDialogFragment.authDelegate")
  public static void injectAuthDelegate(
      PaymentsProviderPrerequisitesBottomDialogFragment instance, AuthDelegate authDelegate) {
    // Assigns the field without any null check. The field must stay visible to this package for
    // this write to compile.
    instance.authDelegate = authDelegate;
  }
}
