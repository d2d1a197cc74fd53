/*
 * Builds CreateNewProjectUseCase objects for Dagger from four providers: the project, template and
 * project page repositories plus a clock. create captures the providers, get fetches one value
 * from each, and newInstance forwards them in that fixed order to the use case constructor.
 */
package com.torlavio.unfold.domain.project;

import com.torlavio.unfold.data.project.ProjectPageRepository;
import com.torlavio.unfold.data.project.ProjectRepository;
import com.torlavio.unfold.data.template.TemplateRepository;
import com.torlavio.unfold.libraries.clock.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewProjectUseCase_Factory implements Factory<CreateNewProjectUseCase> {
  private final Provider<ProjectRepository> projectRepositoryProvider;

  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<ProjectPageRepository> projectPageRepositoryProvider;

  // Supplies the clock handed to the use case as its fourth argument.
  private final Provider<Clock> clockProvider;

  private CreateNewProjectUseCase_Factory(Provider<ProjectRepository> projectRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.projectPageRepositoryProvider = projectPageRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public CreateNewProjectUseCase get() {
    // All four providers are read in argument order on every call. If any of them throws, no use
    // case is built and the exception reaches the caller of get.
    return newInstance(projectRepositoryProvider.get(), templateRepositoryProvider.get(), projectPageRepositoryProvider.get(), clockProvider.get());
  }

  public static CreateNewProjectUseCase_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider,
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<ProjectPageRepository> projectPageRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new CreateNewProjectUseCase_Factory(projectRepositoryProvider, templateRepositoryProvider, projectPageRepositoryProvider, clockProvider);
  }

  // All four parameters have distinct types, so getting the order wrong against the constructor
  // fails to compile rather than silently swapping values.
  public static CreateNewProjectUseCase newInstance(ProjectRepository projectRepository,
      TemplateRepository templateRepository, ProjectPageRepository projectPageRepository,
      Clock clock) {
    return new CreateNewProjectUseCase(projectRepository, templateRepository, projectPageRepository, clock);
  }
}
