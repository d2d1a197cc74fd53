/*
 * Declares the single method through which a ProjectsFragment receives its injected dependencies.
 */
package com.torlavio.unfold.projects.presentation;

public interface ProjectsFragment_GeneratedInjector {
  void injectProjectsFragment(ProjectsFragment projectsFragment);
}
