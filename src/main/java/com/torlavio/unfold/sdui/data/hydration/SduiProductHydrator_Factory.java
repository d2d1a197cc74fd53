/*
 * Builds product hydrators from two dependencies, a TemplatePreviewRepository and a
 * VerifyNewGroupUseCase, each held as a provider. create() captures both providers without
 * resolving them. get() resolves them and hands them to newInstance(), which calls the hydrator
 * constructor. Callers that already hold the two objects can call newInstance() directly.
 */
package com.torlavio.unfold.sdui.data.hydration;

import com.torlavio.unfold.sdui.data.usecases.VerifyNewGroupUseCase;
import com.mellevik.templatedatakit.repository.TemplatePreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiProductHydrator_Factory implements Factory<SduiProductHydrator> {
  private final Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider;

  private final Provider<VerifyNewGroupUseCase> verifyNewGroupUseCaseProvider;

  private SduiProductHydrator_Factory(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<VerifyNewGroupUseCase> verifyNewGroupUseCaseProvider) {
    this.templatePreviewRepositoryProvider = templatePreviewRepositoryProvider;
    this.verifyNewGroupUseCaseProvider = verifyNewGroupUseCaseProvider;
  }

  @Override
  public SduiProductHydrator get() {
    // Both providers are resolved on every call, repository first and then use case, in the
    // constructor's parameter order. If either get() throws, no hydrator is built.
    return newInstance(templatePreviewRepositoryProvider.get(), verifyNewGroupUseCaseProvider.get());
  }

  public static SduiProductHydrator_Factory create(
      Provider<TemplatePreviewRepository> templatePreviewRepositoryProvider,
      Provider<VerifyNewGroupUseCase> verifyNewGroupUseCaseProvider) {
    return new SduiProductHydrator_Factory(templatePreviewRepositoryProvider, verifyNewGroupUseCaseProvider);
  }

  /**
   * No providers are involved here, so each call constructs a new hydrator around exactly the two
   * objects passed in.
   */
  public static SduiProductHydrator newInstance(TemplatePreviewRepository templatePreviewRepository,
      VerifyNewGroupUseCase verifyNewGroupUseCase) {
    return new SduiProductHydrator(templatePreviewRepository, verifyNewGroupUseCase);
  }
}
