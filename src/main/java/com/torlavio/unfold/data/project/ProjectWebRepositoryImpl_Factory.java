/*
 * Builds ProjectWebRepositoryImpl instances for Dagger from nine providers. They cover an Android
 * Context, a Gson serializer, coroutine dispatchers, a Stories instance, a ProjectRepository, the
 * ProjectWebApi, pro file storage and two use cases. create stores the providers untouched. get
 * asks each for a value and passes all nine to newInstance, which calls the constructor in the
 * same order. Because the factory keeps only providers, every get call produces a new repository,
 * and whether its dependencies are shared is settled by each provider's scope.
 */
package com.torlavio.unfold.data.project;

import android.content.Context;

import com.google.gson.Gson;
import com.torlavio.unfold.db.Stories;
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase;
import com.torlavio.unfold.editor.domain.usecases.LoadEditorDimensionUseCase;
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage;
import com.torlavio.unfold.projects.web.data.ProjectWebApi;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectWebRepositoryImpl_Factory implements Factory<ProjectWebRepositoryImpl> {
  private final Provider<Context> contextProvider;

  /**
   * The Gson instance comes from its own provider, so any custom type adapters must be registered
   * where that Gson is built, not here.
   */
  private final Provider<Gson> gsonSerializerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Stories> storiesDaoProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<ProjectWebApi> projectWebApiProvider;

  private final Provider<UnfoldProFileStorage> proFileStorageProvider;

  private final Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider;

  private final Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider;

  /**
   * Stores the nine providers without calling them, so dependency resolution waits until get.
   */
  private ProjectWebRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonSerializerProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Stories> storiesDaoProvider, Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectWebApi> projectWebApiProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.gsonSerializerProvider = gsonSerializerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.storiesDaoProvider = storiesDaoProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.projectWebApiProvider = projectWebApiProvider;
    this.proFileStorageProvider = proFileStorageProvider;
    this.loadEditorDimensionUseCaseProvider = loadEditorDimensionUseCaseProvider;
    this.isWatermarkRequiredUseCaseProvider = isWatermarkRequiredUseCaseProvider;
  }

  /**
   * Resolves all nine providers on every call, in parameter order. If one throws, later providers
   * are not asked and no repository is built.
   */
  @Override
  public ProjectWebRepositoryImpl get() {
    return newInstance(contextProvider.get(), gsonSerializerProvider.get(), dispatchersProvider.get(), storiesDaoProvider.get(), projectRepositoryProvider.get(), projectWebApiProvider.get(), proFileStorageProvider.get(), loadEditorDimensionUseCaseProvider.get(), isWatermarkRequiredUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are kept as given, with no wrapping or
   * caching.
   */
  public static ProjectWebRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonSerializerProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Stories> storiesDaoProvider, Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectWebApi> projectWebApiProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<LoadEditorDimensionUseCase> loadEditorDimensionUseCaseProvider,
      Provider<IsWatermarkRequiredUseCase> isWatermarkRequiredUseCaseProvider) {
    return new ProjectWebRepositoryImpl_Factory(contextProvider, gsonSerializerProvider, dispatchersProvider, storiesDaoProvider, projectRepositoryProvider, projectWebApiProvider, proFileStorageProvider, loadEditorDimensionUseCaseProvider, isWatermarkRequiredUseCaseProvider);
  }

  /**
   * Builds the repository from ready values without Dagger. All nine parameter types differ, so a
   * misordered call fails to compile instead of swapping dependencies.
   */
  public static ProjectWebRepositoryImpl newInstance(Context context, Gson gsonSerializer,
      CoroutineDispatchers dispatchers, Stories storiesDao, ProjectRepository projectRepository,
      ProjectWebApi projectWebApi, UnfoldProFileStorage proFileStorage,
      LoadEditorDimensionUseCase loadEditorDimensionUseCase,
      IsWatermarkRequiredUseCase isWatermarkRequiredUseCase) {
    return new ProjectWebRepositoryImpl(context, gsonSerializer, dispatchers, storiesDao, projectRepository, projectWebApi, proFileStorage, loadEditorDimensionUseCase, isWatermarkRequiredUseCase);
  }
}
