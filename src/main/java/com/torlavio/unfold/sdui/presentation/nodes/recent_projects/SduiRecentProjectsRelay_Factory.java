/*
 * Builds SduiRecentProjectsRelay objects from three dependencies: a project-info repository, a use
 * case that observes thumbnail generation, and the event bus. The factory holds one provider per
 * dependency. get() resolves all three on every call and hands them to newInstance, which invokes
 * the relay constructor, so each get() returns a new relay.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;
import com.torlavio.unfold.projects.domain.usecases.ObserveIsGeneratingProjectThumbnailUseCase;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiRecentProjectsRelay_Factory implements Factory<SduiRecentProjectsRelay> {
  private final Provider<ProjectInfoRepository> projectsRepositoryProvider;

  private final Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider;

  private final Provider<SduiEventBus> eventBusProvider;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private SduiRecentProjectsRelay_Factory(
      Provider<ProjectInfoRepository> projectsRepositoryProvider,
      Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider,
      Provider<SduiEventBus> eventBusProvider) {
    this.projectsRepositoryProvider = projectsRepositoryProvider;
    this.observeIsGeneratingProjectThumbnailUseCaseProvider = observeIsGeneratingProjectThumbnailUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SduiRecentProjectsRelay get() {
    // Resolution order matches the relay constructor: repository, thumbnail use case, event bus. A
    // provider that throws stops get() before the relay is built.
    return newInstance(projectsRepositoryProvider.get(), observeIsGeneratingProjectThumbnailUseCaseProvider.get(), eventBusProvider.get());
  }

  public static SduiRecentProjectsRelay_Factory create(
      Provider<ProjectInfoRepository> projectsRepositoryProvider,
      Provider<ObserveIsGeneratingProjectThumbnailUseCase> observeIsGeneratingProjectThumbnailUseCaseProvider,
      Provider<SduiEventBus> eventBusProvider) {
    return new SduiRecentProjectsRelay_Factory(projectsRepositoryProvider, observeIsGeneratingProjectThumbnailUseCaseProvider, eventBusProvider);
  }

  /**
   * Takes already-resolved dependencies and performs no checks on them before calling the
   * constructor.
   */
  public static SduiRecentProjectsRelay newInstance(ProjectInfoRepository projectsRepository,
      ObserveIsGeneratingProjectThumbnailUseCase observeIsGeneratingProjectThumbnailUseCase,
      SduiEventBus eventBus) {
    return new SduiRecentProjectsRelay(projectsRepository, observeIsGeneratingProjectThumbnailUseCase, eventBus);
  }
}
