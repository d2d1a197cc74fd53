/*
 * Builds SduiSquarespaceProductContentStateMapper instances for Dagger from five providers:
 * translations, the promo discount claim use case, the SDUI environment repository, the node
 * requirements use case and StoreKit. create wraps the providers, get resolves each one once per
 * call, and newInstance forwards the values to the mapper constructor in declaration order. It
 * shares three dependency types with the content relay factory in the same package, and adds
 * translations and node requirements, which the relay does not take.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content;

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository;
import com.torlavio.unfold.sdui.domain.usecase.SduiHasClaimedSquarespacePromoDiscountUseCase;
import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiSquarespaceProductContentStateMapper_Factory implements Factory<SduiSquarespaceProductContentStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider;

  private final Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider;

  /**
   * The field name drops the Sdui prefix of its type, while the other use case field keeps its
   * full name; both are plain providers handled the same way.
   */
  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private final Provider<StoreKit> storeKitProvider;

  private SduiSquarespaceProductContentStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.sduiHasClaimedSquarespacePromoDiscountUseCaseProvider = sduiHasClaimedSquarespacePromoDiscountUseCaseProvider;
    this.sduiEnvironmentRepositoryProvider = sduiEnvironmentRepositoryProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public SduiSquarespaceProductContentStateMapper get() {
    // Resolution order is translations, discount use case, environment repository, requirements
    // use case and StoreKit, which is exactly the mapper constructor's parameter order.
    return newInstance(translationsRepositoryProvider.get(), sduiHasClaimedSquarespacePromoDiscountUseCaseProvider.get(), sduiEnvironmentRepositoryProvider.get(), requirementsUseCaseProvider.get(), storeKitProvider.get());
  }

  public static SduiSquarespaceProductContentStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<SduiHasClaimedSquarespacePromoDiscountUseCase> sduiHasClaimedSquarespacePromoDiscountUseCaseProvider,
      Provider<SduiEnvironmentRepository> sduiEnvironmentRepositoryProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider,
      Provider<StoreKit> storeKitProvider) {
    return new SduiSquarespaceProductContentStateMapper_Factory(translationsRepositoryProvider, sduiHasClaimedSquarespacePromoDiscountUseCaseProvider, sduiEnvironmentRepositoryProvider, requirementsUseCaseProvider, storeKitProvider);
  }

  /**
   * Usable without Dagger, for example to build a mapper with hand-made dependencies, since it
   * just calls the constructor with the five values it gets.
   */
  public static SduiSquarespaceProductContentStateMapper newInstance(
      TranslationsRepository translationsRepository,
      SduiHasClaimedSquarespacePromoDiscountUseCase sduiHasClaimedSquarespacePromoDiscountUseCase,
      SduiEnvironmentRepository sduiEnvironmentRepository,
      SduiNodeRequirementsUseCase requirementsUseCase, StoreKit storeKit) {
    return new SduiSquarespaceProductContentStateMapper(translationsRepository, sduiHasClaimedSquarespacePromoDiscountUseCase, sduiEnvironmentRepository, requirementsUseCase, storeKit);
  }
}
