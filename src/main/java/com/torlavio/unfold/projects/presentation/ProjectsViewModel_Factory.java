/*
 * Assembles a ProjectsViewModel from nine dependencies: a StoryTracker, a
 * RemoteFeatureConfigProvider and seven project use cases. create() stores one provider per
 * dependency, get() resolves all nine at call time and hands them to newInstance(), which calls
 * the ProjectsViewModel constructor with the same arguments in the same order. Because providers
 * are read only inside get(), nothing is resolved until a view model is actually requested, and
 * each get() builds a new view model.
 */
package com.torlavio.unfold.projects.presentation;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.projects.domain.usecases.DeleteProjectUseCase;
import com.torlavio.unfold.projects.domain.usecases.DuplicateProjectUseCase;
import com.torlavio.unfold.projects.domain.usecases.IsWebProjectAvailableUseCase;
import com.torlavio.unfold.projects.domain.usecases.LoadProjectsUseCase;
import com.torlavio.unfold.projects.domain.usecases.ObserveIsGeneratingProjectThumbnailUseCase;
import com.torlavio.unfold.projects.domain.usecases.ProjectExistsUseCase;
import com.torlavio.unfold.projects.domain.usecases.RenameProjectUseCase;
import com.torlavio.unfold.tracker.StoryTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsViewModel_Factory implements Factory<ProjectsViewModel> {
  /**
   * The nine provider fields match the nine ProjectsViewModel constructor parameters one for one
   * and are kept unresolved until get() runs.
   */
  private final Provider<StoryTracker> projectsTrackerProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider;

  private final Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider;

  private final Provider<RenameProjectUseCase> renameProjectUseCaseProvider;

  private final Provider<DuplicateProjectUseCase> duplicateProjectUseCaseProvider;

  private final Provider<IsWebProjectAvailableUseCase> isWebProjectAvailableUseCaseProvider;

  private final Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider;

  private final Provider<ProjectExistsUseCase> projectExistsUseCaseProvider;

  /**
   * Private, so instances come only from create(); providers are stored without checks, so a null
   * provider fails only later, when get() calls it.
   */
  private ProjectsViewModel_Factory(Provider<StoryTracker> projectsTrackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<RenameProjectUseCase> renameProjectUseCaseProvider,
      Provider<DuplicateProjectUseCase> duplicateProjectUseCaseProvider,
      Provider<IsWebProjectAvailableUseCase> isWebProjectAvailableUseCaseProvider,
      Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider,
      Provider<ProjectExistsUseCase> projectExistsUseCaseProvider) {
    this.projectsTrackerProvider = projectsTrackerProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.loadProjectsUseCaseProvider = loadProjectsUseCaseProvider;
    this.deleteProjectUseCaseProvider = deleteProjectUseCaseProvider;
    this.renameProjectUseCaseProvider = renameProjectUseCaseProvider;
    this.duplicateProjectUseCaseProvider = duplicateProjectUseCaseProvider;
    this.isWebProjectAvailableUseCaseProvider = isWebProjectAvailableUseCaseProvider;
    this.observeIsGeneratingProjectThumbnailUseCaseProvider = observeIsGeneratingProjectThumbnailUseCaseProvider;
    this.projectExistsUseCaseProvider = projectExistsUseCaseProvider;
  }

  @Override
  public ProjectsViewModel get() {
    // Providers are called left to right in parameter order; if one throws, the ones after it are
    // not called and no view model is built. Keeping this argument order in step with
    // newInstance() and the constructor is what keeps each dependency in its right slot.
    return newInstance(projectsTrackerProvider.get(), remoteFeatureConfigProvider.get(), loadProjectsUseCaseProvider.get(), deleteProjectUseCaseProvider.get(), renameProjectUseCaseProvider.get(), duplicateProjectUseCaseProvider.get(), isWebProjectAvailableUseCaseProvider.get(), observeIsGeneratingProjectThumbnailUseCaseProvider.get(), projectExistsUseCaseProvider.get());
  }

  /**
   * Entry point Dagger calls with the nine providers; it only wraps them, so calling it resolves
   * no dependency.
   */
  public static ProjectsViewModel_Factory create(
      Provider<StoryTracker> projectsTrackerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<LoadProjectsUseCase> loadProjectsUseCaseProvider,
      Provider<DeleteProjectUseCase> deleteProjectUseCaseProvider,
      Provider<RenameProjectUseCase> renameProjectUseCaseProvider,
      Provider<DuplicateProjectUseCase> duplicateProjectUseCaseProvider,
      Provider<IsWebProjectAvailableUseCase> isWebProjectAvailableUseCaseProvider,
      Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider,
      Provider<ProjectExistsUseCase> projectExistsUseCaseProvider) {
    return new ProjectsViewModel_Factory(projectsTrackerProvider, remoteFeatureConfigProvider, loadProjectsUseCaseProvider, deleteProjectUseCaseProvider, renameProjectUseCaseProvider, duplicateProjectUseCaseProvider, isWebProjectAvailableUseCaseProvider, observeIsGeneratingProjectThumbnailUseCaseProvider, projectExistsUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, skipping
   * providers; get() also routes through here so construction lives in one place.
   */
  public static ProjectsViewModel newInstance(StoryTracker projectsTracker,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider,
      LoadProjectsUseCase loadProjectsUseCase, DeleteProjectUseCase deleteProjectUseCase,
      RenameProjectUseCase renameProjectUseCase, DuplicateProjectUseCase duplicateProjectUseCase,
      IsWebProjectAvailableUseCase isWebProjectAvailableUseCase,
      ObserveIsGeneratingProjectThumbnailUseCase observeIsGeneratingProjectThumbnailUseCase,
      ProjectExistsUseCase projectExistsUseCase) {
    // Here remoteFeatureConfigProvider is a resolved RemoteFeatureConfigProvider object, not a
    // Dagger Provider, and is passed to the constructor unchanged.
    return new ProjectsViewModel(projectsTracker, remoteFeatureConfigProvider, loadProjectsUseCase, deleteProjectUseCase, renameProjectUseCase, duplicateProjectUseCase, isWebProjectAvailableUseCase, observeIsGeneratingProjectThumbnailUseCase, projectExistsUseCase);
  }
}
