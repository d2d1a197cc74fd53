/*
 * Builds SduiRecentProjectsStateMapper objects from a translations repository and a project-info
 * repository. create stores one provider for each. get() resolves both afresh on every call and
 * hands them to newInstance, which runs the mapper constructor. The factory itself keeps no built
 * mapper, so whether instances are reused depends on the providers and the caller.
 */
package com.torlavio.unfold.sdui.presentation.nodes.recent_projects;

import com.torlavio.unfold.projects.domain.ProjectInfoRepository;
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SduiRecentProjectsStateMapper_Factory implements Factory<SduiRecentProjectsStateMapper> {
  private final Provider<TranslationsRepository> translationsRepositoryProvider;

  private final Provider<ProjectInfoRepository> projectsRepositoryProvider;

  private SduiRecentProjectsStateMapper_Factory(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<ProjectInfoRepository> projectsRepositoryProvider) {
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public SduiRecentProjectsStateMapper get() {
    // Translations are resolved before projects, matching the parameter order of newInstance.
    return newInstance(translationsRepositoryProvider.get(), projectsRepositoryProvider.get());
  }

  public static SduiRecentProjectsStateMapper_Factory create(
      Provider<TranslationsRepository> translationsRepositoryProvider,
      Provider<ProjectInfoRepository> projectsRepositoryProvider) {
    return new SduiRecentProjectsStateMapper_Factory(translationsRepositoryProvider, projectsRepositoryProvider);
  }

  /**
   * Static, so it needs no factory instance.
   */
  public static SduiRecentProjectsStateMapper newInstance(
      TranslationsRepository translationsRepository, ProjectInfoRepository projectsRepository) {
    return new SduiRecentProjectsStateMapper(translationsRepository, projectsRepository);
  }
}
