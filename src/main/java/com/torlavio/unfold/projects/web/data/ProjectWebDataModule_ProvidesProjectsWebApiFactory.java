/*
 * Supplies the web project API to the dependency graph. On each get, it takes a Retrofit instance
 * from its provider and passes it to the module's providesProjectsWebApi. A null result fails at
 * once in checkNotNullFromProvides rather than entering the graph. The static create and
 * providesProjectsWebApi let the component build the factory or call the module without one.
 */
package com.torlavio.unfold.projects.web.data;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectWebDataModule_ProvidesProjectsWebApiFactory implements Factory<ProjectWebApi> {
  private final ProjectWebDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ProjectWebDataModule_ProvidesProjectsWebApiFactory(ProjectWebDataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectWebApi get() {
    // Retrofit is resolved on every get, not when the factory is made, so its provider decides
    // whether instances are shared.
    return providesProjectsWebApi(module, retrofitProvider.get());
  }

  public static ProjectWebDataModule_ProvidesProjectsWebApiFactory create(ProjectWebDataModule module, Provider<Retrofit> retrofitProvider) {
    return new ProjectWebDataModule_ProvidesProjectsWebApiFactory(module, retrofitProvider);
  }

  public static ProjectWebApi providesProjectsWebApi(ProjectWebDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProjectsWebApi(retrofit));
  }
}
