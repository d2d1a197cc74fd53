/*
 * Supplies ResolveStartFromScratchTemplateDataUseCase to Dagger, giving it a Gson instance, the
 * texts repository and the membership use case. get() resolves the three providers in that order
 * and passes them to newInstance, which only calls the constructor.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.google.gson.Gson;
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase;
import com.torlavio.unfold.domain.text.TextsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveStartFromScratchTemplateDataUseCase_Factory implements Factory<ResolveStartFromScratchTemplateDataUseCase> {
  /**
   * The Gson instance reaches the use case under the name decoder. Which Gson configuration it
   * receives depends on the binding that supplies this provider.
   */
  private final Provider<Gson> decoderProvider;

  private final Provider<TextsRepository> textsRepositoryProvider;

  private final Provider<UserMembershipCase> membershipCaseProvider;

  private ResolveStartFromScratchTemplateDataUseCase_Factory(Provider<Gson> decoderProvider,
      Provider<TextsRepository> textsRepositoryProvider,
      Provider<UserMembershipCase> membershipCaseProvider) {
    this.decoderProvider = decoderProvider;
    this.textsRepositoryProvider = textsRepositoryProvider;
    this.membershipCaseProvider = membershipCaseProvider;
  }

  @Override
  public ResolveStartFromScratchTemplateDataUseCase get() {
    // Returns a new use case per call and caches nothing, so repeated get() calls ask each of the
    // three providers again.
    return newInstance(decoderProvider.get(), textsRepositoryProvider.get(), membershipCaseProvider.get());
  }

  public static ResolveStartFromScratchTemplateDataUseCase_Factory create(
      Provider<Gson> decoderProvider, Provider<TextsRepository> textsRepositoryProvider,
      Provider<UserMembershipCase> membershipCaseProvider) {
    return new ResolveStartFromScratchTemplateDataUseCase_Factory(decoderProvider, textsRepositoryProvider, membershipCaseProvider);
  }

  public static ResolveStartFromScratchTemplateDataUseCase newInstance(Gson decoder,
      TextsRepository textsRepository, UserMembershipCase membershipCase) {
    return new ResolveStartFromScratchTemplateDataUseCase(decoder, textsRepository, membershipCase);
  }
}
