/*
 * Fills UserAccountActivity's injected fields from three providers. create wraps the providers. On
 * each call, injectMembers takes one value from each provider and assigns the navigator, the theme
 * utils and the auth delegate in that order, using the static inject methods. Those methods can
 * also be called alone to set a single field, which requires the fields to be reachable from this
 * package.
 */
package com.torlavio.unfold.account.presentation.details;

import com.torlavio.unfold.authentication.AuthDelegate;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
  private final Provider<LaunchedFeatureNavigator> navigatorProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<AuthDelegate> authDelegateProvider;

  private UserAccountActivity_MembersInjector(Provider<LaunchedFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider, Provider<AuthDelegate> authDelegateProvider) {
    this.navigatorProvider = navigatorProvider;
    this.themeUtilsProvider = themeUtilsProvider;
    this.authDelegateProvider = authDelegateProvider;
  }

  public static MembersInjector<UserAccountActivity> create(
      Provider<LaunchedFeatureNavigator> navigatorProvider,
      Provider<ThemeUtils> themeUtilsProvider, Provider<AuthDelegate> authDelegateProvider) {
    return new UserAccountActivity_MembersInjector(navigatorProvider, themeUtilsProvider, authDelegateProvider);
  }

  @Override
  public void injectMembers(UserAccountActivity instance) {
    // get is called on every injection, so whether two activities share an instance depends on the
    // provider's scope.
    injectNavigator(instance, navigatorProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectAuthDelegate(instance, authDelegateProvider.get());
  }

  // The annotation records, by fully qualified name, the field this method sets.
  @InjectedFieldSignature("com.torlavio.unfold.account.presentation.details.UserAccountActivity.navigator")
  public static void injectNavigator(UserAccountActivity instance, LaunchedFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.account.presentation.details.UserAccountActivity.themeUtils")
  public static void injectThemeUtils(UserAccountActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.account.presentation.details.UserAccountActivity.authDelegate")
  public static void injectAuthDelegate(UserAccountActivity instance, AuthDelegate authDelegate) {
    instance.authDelegate = authDelegate;
  }
}
