/*
 * Fills the projectRouter and themeUtils fields of a ProjectsFragment. create() captures one
 * provider for each field; injectMembers() pulls a value from each provider and assigns it through
 * the static inject methods, router first, then theme utils. The static setters can also be called
 * on their own to set a single field.
 */
package com.torlavio.unfold.projects.presentation;

import com.torlavio.unfold.library.design.theme.ThemeUtils;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProjectsFragment_MembersInjector implements MembersInjector<ProjectsFragment> {
  private final Provider<ProjectsRouter> projectRouterProvider;

  private final Provider<ThemeUtils> themeUtilsProvider;

  private ProjectsFragment_MembersInjector(Provider<ProjectsRouter> projectRouterProvider,
      Provider<ThemeUtils> themeUtilsProvider) {
    this.projectRouterProvider = projectRouterProvider;
    this.themeUtilsProvider = themeUtilsProvider;
  }

  public static MembersInjector<ProjectsFragment> create(
      Provider<ProjectsRouter> projectRouterProvider, Provider<ThemeUtils> themeUtilsProvider) {
    return new ProjectsFragment_MembersInjector(projectRouterProvider, themeUtilsProvider);
  }

  @Override
  public void injectMembers(ProjectsFragment instance) {
    // If the router provider throws, the theme utils field is left unset, because the two
    // assignments run in sequence.
    injectProjectRouter(instance, projectRouterProvider.get());
    injectThemeUtils(instance, themeUtilsProvider.get());
  }

  @InjectedFieldSignature("com.torlavio.unfold.projects.presentation.ProjectsFragment.projectRouter")
  public static void injectProjectRouter(ProjectsFragment instance, ProjectsRouter projectRouter) {
    // Writes the field directly, so projectRouter must stay non-private for this same-package
    // class to reach it.
    instance.projectRouter = projectRouter;
  }

  @InjectedFieldSignature("com.torlavio.unfold.projects.presentation.ProjectsFragment.themeUtils")
  public static void injectThemeUtils(ProjectsFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
