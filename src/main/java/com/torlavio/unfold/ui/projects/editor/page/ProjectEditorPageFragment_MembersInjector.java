/*
 * Sets a ProjectEditorPageFragment's navigator and dispatchers fields from two providers. Callers
 * either pass an instance to injectMembers, which fetches both values and hands them to the static
 * setters, or call those setters directly with values they already hold. The setters assign the
 * fields directly, so both fields must be visible within this package.
 */
package com.torlavio.unfold.ui.projects.editor.page;

import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds both providers for its whole life and reads from them each time an instance is injected.
 */
public final class ProjectEditorPageFragment_MembersInjector implements MembersInjector<ProjectEditorPageFragment> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ProjectEditorPageFragment_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public void injectMembers(ProjectEditorPageFragment instance) {
    // The navigator is fetched and set before the dispatchers. Each injection calls get() on both
    // providers again, so a fragment gets whatever each provider returns at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build an injector from outside the
   * class.
   */
  public static MembersInjector<ProjectEditorPageFragment> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ProjectEditorPageFragment_MembersInjector(navigatorProvider, dispatchersProvider);
  }

  /**
   * The annotation names the exact field this setter writes, so the target can be matched to its
   * setter by name.
   */
  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageFragment.dispatchers")
  public static void injectDispatchers(ProjectEditorPageFragment instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.page.ProjectEditorPageFragment.navigator")
  public static void injectNavigator(ProjectEditorPageFragment instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }
}
