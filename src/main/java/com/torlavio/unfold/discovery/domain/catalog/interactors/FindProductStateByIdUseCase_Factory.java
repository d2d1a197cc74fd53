/*
 * Builds FindProductStateByIdUseCase objects from a TemplatePickerRepository and a
 * ResolveCollectionTemplateDataUseCase. create() stores one provider for each. get() pulls both
 * values and passes them to newInstance(), which calls the constructor in that order. No scope is
 * recorded, so a new use case results from every get(). Building one therefore also resolves the
 * collection-template use case through its own provider.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors;

import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository;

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
public final class FindProductStateByIdUseCase_Factory implements Factory<FindProductStateByIdUseCase> {
  private final Provider<TemplatePickerRepository> templatePickerRepositoryProvider;

  // The dependency is another use case from this package, supplied through a provider instead of
  // being constructed here.
  private final Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider;

  public FindProductStateByIdUseCase_Factory(
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    this.templatePickerRepositoryProvider = templatePickerRepositoryProvider;
    this.resolveCollectionTemplateDataUseCaseProvider = resolveCollectionTemplateDataUseCaseProvider;
  }

  @Override
  public FindProductStateByIdUseCase get() {
    // Both providers are read on each call, repository first and then the collection-template use
    // case.
    return newInstance(templatePickerRepositoryProvider.get(), resolveCollectionTemplateDataUseCaseProvider.get());
  }

  public static FindProductStateByIdUseCase_Factory create(
      Provider<TemplatePickerRepository> templatePickerRepositoryProvider,
      Provider<ResolveCollectionTemplateDataUseCase> resolveCollectionTemplateDataUseCaseProvider) {
    return new FindProductStateByIdUseCase_Factory(templatePickerRepositoryProvider, resolveCollectionTemplateDataUseCaseProvider);
  }

  public static FindProductStateByIdUseCase newInstance(
      TemplatePickerRepository templatePickerRepository,
      ResolveCollectionTemplateDataUseCase resolveCollectionTemplateDataUseCase) {
    // Argument order must match the constructor: repository first, then the template-data
    // resolver.
    return new FindProductStateByIdUseCase(templatePickerRepository, resolveCollectionTemplateDataUseCase);
  }
}
