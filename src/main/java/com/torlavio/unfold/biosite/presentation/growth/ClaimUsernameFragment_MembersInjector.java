/*
 * Fills a ClaimUsernameFragment's theme helper and error mapper from Dagger providers. create
 * captures both providers. injectMembers resolves them per call and writes each result through a
 * static setter that assigns the fragment field directly. Those fields must therefore remain
 * non-private and keep the names recorded in the @InjectedFieldSignature strings.
 */
package com.torlavio.unfold.biosite.presentation.growth;

import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;
import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClaimUsernameFragment_MembersInjector implements
    MembersInjector<ClaimUsernameFragment> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private ClaimUsernameFragment_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  public static MembersInjector<ClaimUsernameFragment> create(
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new ClaimUsernameFragment_MembersInjector(themeUtilsProvider, errorMessageMapperProvider);
  }

  @Override
  public void injectMembers(ClaimUsernameFragment instance) {
    // The theme helper is injected before the error mapper. A new provider lookup happens on every
    // injection, so sharing across fragments depends on provider scope.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectErrorMessageMapper(instance, errorMessageMapperProvider.get());
  }

  // Public and static, so a caller holding a ThemeUtils can set the field without a provider; the
  // signature string must track any field rename.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameFragment.themeUtils")
  public static void injectThemeUtils(ClaimUsernameFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  // Like injectThemeUtils, this assigns the field as given, without wrapping the value.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameFragment.errorMessageMapper")
  public static void injectErrorMessageMapper(ClaimUsernameFragment instance,
      ErrorMessageMapper errorMessageMapper) {
    instance.errorMessageMapper = errorMessageMapper;
  }
}
