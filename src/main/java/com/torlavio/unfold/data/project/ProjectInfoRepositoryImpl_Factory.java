/*
 * Builds ProjectInfoRepositoryImpl instances for Dagger from eight dependency providers. create
 * wraps the providers in a factory. get asks each provider for a value and hands the eight values
 * to newInstance, which calls the constructor directly. The factory keeps no state besides the
 * providers, so every get call yields a new ProjectInfoRepositoryImpl. Whether its dependencies
 * are shared or fresh is left to each provider.
 */
package com.torlavio.unfold.data.project;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.libraries.clock.Clock;
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository;
import com.torlavio.unfold.video_editor.domain.project.VideoProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectInfoRepositoryImpl_Factory implements Factory<ProjectInfoRepositoryImpl> {
  /**
   * Three project repositories are injected side by side: classic editor, video editor and
   * timeline. get resolves all three on every call.
   */
  private final Provider<ProjectRepository> classicEditorProjectsRepositoryProvider;

  private final Provider<VideoProjectRepository> videoEditorProjectsRepositoryProvider;

  private final Provider<VideoTimelineProjectRepository> timelineProjectRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ProjectThumbnailManager> projectThumbnailManagerProvider;

  private final Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only from create. It stores the eight providers without calling any
   * of them, so no dependency is resolved until get runs.
   */
  private ProjectInfoRepositoryImpl_Factory(
      Provider<ProjectRepository> classicEditorProjectsRepositoryProvider,
      Provider<VideoProjectRepository> videoEditorProjectsRepositoryProvider,
      Provider<VideoTimelineProjectRepository> timelineProjectRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProjectThumbnailManager> projectThumbnailManagerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.classicEditorProjectsRepositoryProvider = classicEditorProjectsRepositoryProvider;
    this.videoEditorProjectsRepositoryProvider = videoEditorProjectsRepositoryProvider;
    this.timelineProjectRepositoryProvider = timelineProjectRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.projectThumbnailManagerProvider = projectThumbnailManagerProvider;
    this.remoteFeatureConfigProvider = remoteFeatureConfigProvider;
    this.clockProvider = clockProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves the providers in field order, so a provider that throws stops construction before
   * later providers are asked. Nothing is cached between calls.
   */
  @Override
  public ProjectInfoRepositoryImpl get() {
    return newInstance(classicEditorProjectsRepositoryProvider.get(), videoEditorProjectsRepositoryProvider.get(), timelineProjectRepositoryProvider.get(), subscriptionRepositoryProvider.get(), projectThumbnailManagerProvider.get(), remoteFeatureConfigProvider.get(), clockProvider.get(), dispatchersProvider.get());
  }

  /**
   * Forwards the eight providers unchanged and in declaration order to the private constructor.
   * The providers are stored, not called.
   */
  public static ProjectInfoRepositoryImpl_Factory create(
      Provider<ProjectRepository> classicEditorProjectsRepositoryProvider,
      Provider<VideoProjectRepository> videoEditorProjectsRepositoryProvider,
      Provider<VideoTimelineProjectRepository> timelineProjectRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ProjectThumbnailManager> projectThumbnailManagerProvider,
      Provider<RemoteFeatureConfigProvider> remoteFeatureConfigProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProjectInfoRepositoryImpl_Factory(classicEditorProjectsRepositoryProvider, videoEditorProjectsRepositoryProvider, timelineProjectRepositoryProvider, subscriptionRepositoryProvider, projectThumbnailManagerProvider, remoteFeatureConfigProvider, clockProvider, dispatchersProvider);
  }

  /**
   * Can be used without Dagger, for example in a test, to build the repository from ready values.
   * The eight parameter types all differ, so passing arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public static ProjectInfoRepositoryImpl newInstance(
      ProjectRepository classicEditorProjectsRepository,
      VideoProjectRepository videoEditorProjectsRepository,
      VideoTimelineProjectRepository timelineProjectRepository,
      SubscriptionRepository subscriptionRepository,
      ProjectThumbnailManager projectThumbnailManager,
      RemoteFeatureConfigProvider remoteFeatureConfigProvider, Clock clock,
      CoroutineDispatchers dispatchers) {
    return new ProjectInfoRepositoryImpl(classicEditorProjectsRepository, videoEditorProjectsRepository, timelineProjectRepository, subscriptionRepository, projectThumbnailManager, remoteFeatureConfigProvider, clock, dispatchers);
  }
}
