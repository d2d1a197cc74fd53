/*
 * Builds FilterMembershipSectionUseCase objects from four dependencies: a Gson instance, the
 * user-membership case, the texts repository and the plus-plan availability check. create() keeps
 * one provider for each. get() pulls one value from each provider and hands all four to
 * newInstance(), which calls the constructor. No scope is recorded, so every get() yields a new
 * use case.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.google.gson.Gson;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.domain.text.TextsRepository;
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterMembershipSectionUseCase_Factory implements Factory<FilterMembershipSectionUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserMembershipCase> membershipCaseProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider;

  public FilterMembershipSectionUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.membershipCaseProvider = membershipCaseProvider;
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.checkPlusPlanAvailableUseCaseProvider = checkPlusPlanAvailableUseCaseProvider;
  }

  @Override
  public FilterMembershipSectionUseCase get() {
    // The providers are queried left to right in constructor order on every call. Reordering these
    // arguments would pass values into the wrong constructor parameters wherever two parameter
    // types match.
    return newInstance(gsonProvider.get(), membershipCaseProvider.get(), textsRepositoryProvider.get(), checkPlusPlanAvailableUseCaseProvider.get());
  }

  public static FilterMembershipSectionUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<UserMembershipCase> membershipCaseProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<CheckPlusPlanAvailableUseCase> checkPlusPlanAvailableUseCaseProvider) {
    return new FilterMembershipSectionUseCase_Factory(gsonProvider, membershipCaseProvider, textsRepositoryProvider, checkPlusPlanAvailableUseCaseProvider);
  }

  // Parameter order here must match the FilterMembershipSectionUseCase constructor: gson,
  // membership case, texts repository, plus-plan check.
  public static FilterMembershipSectionUseCase newInstance(Gson gson,
      UserMembershipCase membershipCase, TextsRepository textsRepository,
      CheckPlusPlanAvailableUseCase checkPlusPlanAvailableUseCase) {
    return new FilterMembershipSectionUseCase(gson, membershipCase, textsRepository, checkPlusPlanAvailableUseCase);
  }
}
