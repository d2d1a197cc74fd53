/*
 * Produces ClassicEditorEpidemicSoundsUsageDataExtractor instances from a single ProjectRepository
 * provider. create stores the provider, and get calls it and forwards the result to newInstance,
 * which invokes the constructor. No instance is kept, so each get yields a new extractor.
 */
package com.torlavio.unfold.data.sounds;

import com.torlavio.unfold.data.project.ProjectRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassicEditorEpidemicSoundsUsageDataExtractor_Factory implements Factory<ClassicEditorEpidemicSoundsUsageDataExtractor> {
  private final Provider<ProjectRepository> projectRepositoryProvider;

  private ClassicEditorEpidemicSoundsUsageDataExtractor_Factory(
      Provider<ProjectRepository> projectRepositoryProvider) {
    this.projectRepositoryProvider = projectRepositoryProvider;
  }

  @Override
  public ClassicEditorEpidemicSoundsUsageDataExtractor get() {
    // The provider is queried on each call, not once at creation. Whether extractors share one
    // repository therefore depends on how the graph binds ProjectRepository.
    return newInstance(projectRepositoryProvider.get());
  }

  public static ClassicEditorEpidemicSoundsUsageDataExtractor_Factory create(
      Provider<ProjectRepository> projectRepositoryProvider) {
    return new ClassicEditorEpidemicSoundsUsageDataExtractor_Factory(projectRepositoryProvider);
  }

  public static ClassicEditorEpidemicSoundsUsageDataExtractor newInstance(
      ProjectRepository projectRepository) {
    return new ClassicEditorEpidemicSoundsUsageDataExtractor(projectRepository);
  }
}
