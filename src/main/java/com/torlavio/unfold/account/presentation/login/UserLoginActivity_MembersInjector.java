/*
 * Fills the authDelegate and glideProvider fields of a UserLoginActivity from two providers. It
 * does this either all at once through injectMembers or one field at a time through the static
 * inject methods.
 */
package com.torlavio.unfold.account.presentation.login;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.data.glide.GlideProvider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
  private final Provider<AuthDelegate> authDelegateProvider;

  private final Provider<GlideProvider> glideProvider;

  /**
   * Private so instances come only from create().
   */
  private UserLoginActivity_MembersInjector(Provider<AuthDelegate> authDelegateProvider,
      Provider<GlideProvider> glideProvider) {
    this.authDelegateProvider = authDelegateProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<UserLoginActivity> create(
      Provider<AuthDelegate> authDelegateProvider, Provider<GlideProvider> glideProvider) {
    return new UserLoginActivity_MembersInjector(authDelegateProvider, glideProvider);
  }

  @Override
  public void injectMembers(UserLoginActivity instance) {
    // Each call asks both providers again, so whether the same objects are reused depends on their
    // scoping; authDelegate is always set before glideProvider.
    injectAuthDelegate(instance, authDelegateProvider.get());
    injectGlideProvider(instance, glideProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.account.presentation.login.UserLoginActivity.authDelegate")
  public static void injectAuthDelegate(UserLoginActivity instance, AuthDelegate authDelegate) {
    // Direct field writes require the target field to be non-private and visible from this
    // package.
    instance.authDelegate = authDelegate;
  }

  @InjectedFieldSignature("com.torlavio.unfold.account.presentation.login.UserLoginActivity.glideProvider")
  public static void injectGlideProvider(UserLoginActivity instance, GlideProvider glideProvider) {
    instance.glideProvider = glideProvider;
  }
}
