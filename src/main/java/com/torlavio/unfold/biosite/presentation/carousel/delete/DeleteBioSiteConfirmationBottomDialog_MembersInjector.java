/*
 * Fills the single errorMessageMapper field of a DeleteBioSiteConfirmationBottomDialog that
 * already exists. create wraps one provider, and injectMembers resolves it and writes the field
 * through injectErrorMessageMapper. That method assigns directly, so the field must be visible
 * from this package.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete;

import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeleteBioSiteConfirmationBottomDialog_MembersInjector implements MembersInjector<DeleteBioSiteConfirmationBottomDialog> {
  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private DeleteBioSiteConfirmationBottomDialog_MembersInjector(
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  @Override
  public void injectMembers(DeleteBioSiteConfirmationBottomDialog instance) {
    // The provider is asked on every injection, so a second call overwrites the field with the
    // provider's current result.
    injectErrorMessageMapper(instance, errorMessageMapperProvider.get());
  }

  public static MembersInjector<DeleteBioSiteConfirmationBottomDialog> create(
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new DeleteBioSiteConfirmationBottomDialog_MembersInjector(errorMessageMapperProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationBottomDialog.errorMessageMapper")
  public static void injectErrorMessageMapper(
      DeleteBioSiteConfirmationBottomDialog instance, ErrorMessageMapper errorMessageMapper) {
    // There is no null check; the given value is stored as is.
    instance.errorMessageMapper = errorMessageMapper;
  }
}
