/*
 * Creates SduiStateMapperFactory for Dagger from a provider of a set of StateMapper objects and a
 * provider of SduiNodeRequirementsUseCase. get resolves both and passes them to the constructor
 * through newInstance.
 */
package com.torlavio.unfold.sdui.presentation.nodes;

import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SduiStateMapperFactory_Factory implements Factory<SduiStateMapperFactory> {
  // The whole mapper set is resolved as one value from a single provider, so the factory gets
  // whatever members are bound at the moment get runs.
  private final Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private SduiStateMapperFactory_Factory(
      Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.mappersProvider = mappersProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiStateMapperFactory get() {
    // The set is resolved before the use case, and both are passed in that order.
    return newInstance(mappersProvider.get(), requirementsUseCaseProvider.get());
  }

  public static SduiStateMapperFactory_Factory create(
      Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiStateMapperFactory_Factory(mappersProvider, requirementsUseCaseProvider);
  }

  public static SduiStateMapperFactory newInstance(Set<SduiStateMapperFactory.StateMapper> mappers,
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return new SduiStateMapperFactory(mappers, requirementsUseCase);
  }
}
