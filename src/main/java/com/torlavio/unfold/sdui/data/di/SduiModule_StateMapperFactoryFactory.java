/*
 * Supplies SduiStateMapperFactory to Dagger by feeding SduiModule.stateMapperFactory the set of
 * state mappers and the node requirements use case. Following Java's left-to-right argument order,
 * get() resolves the mapper set first and the use case second. It caches neither these inputs nor
 * the result.
 */
package com.torlavio.unfold.sdui.data.di;

import com.torlavio.unfold.sdui.domain.usecase.SduiNodeRequirementsUseCase;
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class SduiModule_StateMapperFactoryFactory implements Factory<SduiStateMapperFactory> {
  private final SduiModule module;

  /**
   * Provider of the whole mapper set, resolved as one value; the set may be empty and is passed to
   * the module as it arrives.
   */
  private final Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider;

  private final Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider;

  private SduiModule_StateMapperFactoryFactory(SduiModule module,
      Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    this.module = module;
    this.mappersProvider = mappersProvider;
    this.requirementsUseCaseProvider = requirementsUseCaseProvider;
  }

  @Override
  public SduiStateMapperFactory get() {
    return stateMapperFactory(module, mappersProvider.get(), requirementsUseCaseProvider.get());
  }

  public static SduiModule_StateMapperFactoryFactory create(SduiModule module,
      Provider<Set<SduiStateMapperFactory.StateMapper>> mappersProvider,
      Provider<SduiNodeRequirementsUseCase> requirementsUseCaseProvider) {
    return new SduiModule_StateMapperFactoryFactory(module, mappersProvider, requirementsUseCaseProvider);
  }

  /**
   * Static form for callers that hold the resolved values; a null from the module raises a
   * NullPointerException.
   */
  public static SduiStateMapperFactory stateMapperFactory(SduiModule instance,
      Set<SduiStateMapperFactory.StateMapper> mappers,
      SduiNodeRequirementsUseCase requirementsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.stateMapperFactory(mappers, requirementsUseCase));
  }
}
