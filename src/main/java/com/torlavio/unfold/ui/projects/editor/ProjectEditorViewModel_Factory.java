/*
 * Builds project editor view models from a dispatcher set and the project, project page and
 * template repositories. create() captures the four providers, which then stay fixed; each get()
 * pulls one value from every provider and hands them to newInstance, which calls the constructor
 * in the same argument order. Since get() resolves afresh on each call, repeated calls give
 * separate view models, while whether their dependencies are shared depends on the providers'
 * scopes.
 */
package com.torlavio.unfold.ui.projects.editor;

import com.torlavio.unfold.data.project.ProjectPageRepository;
import com.torlavio.unfold.data.project.ProjectRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectEditorViewModel_Factory implements Factory<ProjectEditorViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<ProjectPageRepository> projectPageRepositoryProvider;

  private final Provider<TemplateRepository> projectTemplateRepositoryProvider;

  private ProjectEditorViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider,
      Provider<TemplateRepository> projectTemplateRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.projectPageRepositoryProvider = projectPageRepositoryProvider;
    this.projectTemplateRepositoryProvider = projectTemplateRepositoryProvider;
  }

  @Override
  public ProjectEditorViewModel get() {
    // Providers are invoked left to right in argument order, so any side effects of resolving them
    // follow that order.
    return newInstance(dispatchersProvider.get(), projectRepositoryProvider.get(), projectPageRepositoryProvider.get(), projectTemplateRepositoryProvider.get());
  }

  public static ProjectEditorViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider,
      Provider<TemplateRepository> projectTemplateRepositoryProvider) {
    return new ProjectEditorViewModel_Factory(dispatchersProvider, projectRepositoryProvider, projectPageRepositoryProvider, projectTemplateRepositoryProvider);
  }

  /**
   * Static entry that lets other generated code construct the view model from already-resolved
   * dependencies, bypassing the providers.
   */
  public static ProjectEditorViewModel newInstance(CoroutineDispatchers dispatchers,
      ProjectRepository projectRepository, ProjectPageRepository projectPageRepository,
      TemplateRepository projectTemplateRepository) {
    return new ProjectEditorViewModel(dispatchers, projectRepository, projectPageRepository, projectTemplateRepository);
  }
}
