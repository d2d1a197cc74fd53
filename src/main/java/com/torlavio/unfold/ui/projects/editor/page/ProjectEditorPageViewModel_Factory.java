/*
 * Builds ProjectEditorPageViewModel instances from five providers: dispatchers, project, element,
 * template and project-page repositories. get() reads every provider and passes the values, in
 * constructor order, to newInstance. newInstance calls the constructor directly, so callers that
 * already hold the five values can skip the providers. create is the only public way to obtain the
 * factory, because its constructor is private.
 */
package com.torlavio.unfold.ui.projects.editor.page;

import com.torlavio.unfold.data.element.ElementRepository;
import com.torlavio.unfold.data.project.ProjectPageRepository;
import com.torlavio.unfold.data.project.ProjectRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps the five providers unchanged after construction. Apart from them it keeps no state, so one
 * factory can serve any number of get() calls.
 */
public final class ProjectEditorPageViewModel_Factory implements Factory<ProjectEditorPageViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<ElementRepository> elementRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<ProjectPageRepository> projectPageRepositoryProvider;

  private ProjectEditorPageViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.elementRepositoryProvider = elementRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.projectPageRepositoryProvider = projectPageRepositoryProvider;
  }

  @Override
  public ProjectEditorPageViewModel get() {
    // Each call fetches all five dependencies again and runs the constructor once, so two calls
    // always return two distinct view models. If any provider's get() throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(dispatchersProvider.get(), projectRepositoryProvider.get(), elementRepositoryProvider.get(), templateRepositoryProvider.get(), projectPageRepositoryProvider.get());
  }

  public static ProjectEditorPageViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<ElementRepository> elementRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider) {
    // The arguments go to the private constructor in the same order they arrive. Swapping two
    // providers of different types would not compile, so the order is checked by type.
    return new ProjectEditorPageViewModel_Factory(dispatchersProvider, projectRepositoryProvider, elementRepositoryProvider, templateRepositoryProvider, projectPageRepositoryProvider);
  }

  /**
   * The parameter order matches the ProjectEditorPageViewModel constructor exactly. A change to
   * that constructor's signature needs the same change here and in get().
   */
  public static ProjectEditorPageViewModel newInstance(CoroutineDispatchers dispatchers,
      ProjectRepository projectRepository, ElementRepository elementRepository,
      TemplateRepository templateRepository, ProjectPageRepository projectPageRepository) {
    return new ProjectEditorPageViewModel(dispatchers, projectRepository, elementRepository, templateRepository, projectPageRepository);
  }
}
