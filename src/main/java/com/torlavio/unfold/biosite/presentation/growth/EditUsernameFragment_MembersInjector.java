/*
 * Fills the single injected field of an EditUsernameFragment, its error mapper, from a Dagger
 * provider. create wraps the provider. injectMembers resolves it and hands the value to a static
 * setter that assigns the fragment field directly, so that field must stay non-private and keep
 * the name in the @InjectedFieldSignature string.
 */
package com.torlavio.unfold.biosite.presentation.growth;

import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditUsernameFragment_MembersInjector implements
    MembersInjector<EditUsernameFragment> {
  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private EditUsernameFragment_MembersInjector(
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  public static MembersInjector<EditUsernameFragment> create(
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new EditUsernameFragment_MembersInjector(errorMessageMapperProvider);
  }

  @Override
  public void injectMembers(EditUsernameFragment instance) {
    // A fresh provider lookup runs on every injection; whether fragments share a mapper depends on
    // the provider's scope.
    injectErrorMessageMapper(instance, errorMessageMapperProvider.get());
  }

  // Public and static, so a caller with a ready mapper can set the field without a provider.
  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.growth.EditUsernameFragment.errorMessageMapper")
  public static void injectErrorMessageMapper(EditUsernameFragment instance,
      ErrorMessageMapper errorMessageMapper) {
    instance.errorMessageMapper = errorMessageMapper;
  }
}
