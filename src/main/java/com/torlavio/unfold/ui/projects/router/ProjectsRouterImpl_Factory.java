/*
 * Creates ProjectsRouterImpl objects, each wrapped around a LegacyRouter taken from the stored
 * provider.
 */
package com.torlavio.unfold.ui.projects.router;

import com.torlavio.unfold.router.LegacyRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsRouterImpl_Factory implements Factory<ProjectsRouterImpl> {
  private final Provider<LegacyRouter> legacyRouterProvider;

  private ProjectsRouterImpl_Factory(Provider<LegacyRouter> legacyRouterProvider) {
    this.legacyRouterProvider = legacyRouterProvider;
  }

  @Override
  public ProjectsRouterImpl get() {
    // Calls get() on the provider anew for every router that is built, so each call yields a new
    // ProjectsRouterImpl.
    return newInstance(legacyRouterProvider.get());
  }

  public static ProjectsRouterImpl_Factory create(Provider<LegacyRouter> legacyRouterProvider) {
    return new ProjectsRouterImpl_Factory(legacyRouterProvider);
  }

  /**
   * Lets a caller that already has a LegacyRouter build the router directly, without a provider.
   */
  public static ProjectsRouterImpl newInstance(LegacyRouter legacyRouter) {
    return new ProjectsRouterImpl(legacyRouter);
  }
}
