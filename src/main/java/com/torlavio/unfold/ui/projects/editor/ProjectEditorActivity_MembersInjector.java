/*
 * Injects five fields of the project editor activity from providers held since construction. Theme
 * utilities and coroutine dispatchers are resolved eagerly in injectMembers, while the feature
 * config, export screen manager and export tabs config factory are each wrapped in a Lazy, so
 * nothing behind those three providers is created until the activity first calls get() on it. Each
 * static inject method sets one field directly and is what injectMembers delegates to, in the
 * order listed there. create() is the only way to build the injector, since the constructor is
 * private.
 */
package com.torlavio.unfold.ui.projects.editor;

import com.torlavio.unfold.config.RemoteFeatureConfigProvider;
import com.torlavio.unfold.export.ExportScreenManager;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.edit.export.EditorExportTabsConfigFactory;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProjectEditorActivity_MembersInjector implements MembersInjector<ProjectEditorActivity> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<RemoteFeatureConfigProvider> featureConfigProvider;

  private final Provider<ExportScreenManager> exportScreenManagerProvider;

  private final Provider<EditorExportTabsConfigFactory> exportTabsConfigFactoryProvider;

  private ProjectEditorActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider,
      Provider<EditorExportTabsConfigFactory> exportTabsConfigFactoryProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.exportScreenManagerProvider = exportScreenManagerProvider;
    this.exportTabsConfigFactoryProvider = exportTabsConfigFactoryProvider;
  }

  @Override
  public void injectMembers(ProjectEditorActivity instance) {
    // Eager fields: the provider is called here, once per injection.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get() on the Lazy calls it and later calls
    // return that same cached value, even when the provider is unscoped.
    injectFeatureConfig(instance, DoubleCheck.lazy(featureConfigProvider));
    // Each injection builds its own Lazy; whether two activities share one manager depends only on
    // the provider's scope.
    injectLazyExportScreenManager(instance, DoubleCheck.lazy(exportScreenManagerProvider));
    injectLazyExportTabsConfigFactory(instance, DoubleCheck.lazy(exportTabsConfigFactoryProvider));
  }

  public static MembersInjector<ProjectEditorActivity> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<RemoteFeatureConfigProvider> featureConfigProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider,
      Provider<EditorExportTabsConfigFactory> exportTabsConfigFactoryProvider) {
    // Providers are stored, not invoked; nothing is resolved until injectMembers runs.
    return new ProjectEditorActivity_MembersInjector(themeUtilsProvider, dispatchersProvider, featureConfigProvider, exportScreenManagerProvider, exportTabsConfigFactoryProvider);
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity.dispatchers")
  public static void injectDispatchers(ProjectEditorActivity instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity.featureConfig")
  public static void injectFeatureConfig(ProjectEditorActivity instance,
      Lazy<RemoteFeatureConfigProvider> featureConfig) {
    // Stores the Lazy without calling get(), keeping config creation deferred.
    instance.featureConfig = featureConfig;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity.lazyExportScreenManager")
  public static void injectLazyExportScreenManager(ProjectEditorActivity instance,
      Lazy<ExportScreenManager> lazyExportScreenManager) {
    instance.lazyExportScreenManager = lazyExportScreenManager;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity.lazyExportTabsConfigFactory")
  public static void injectLazyExportTabsConfigFactory(ProjectEditorActivity instance,
      Lazy<EditorExportTabsConfigFactory> lazyExportTabsConfigFactory) {
    instance.lazyExportTabsConfigFactory = lazyExportTabsConfigFactory;
  }

  @InjectedFieldSignature("com.torlavio.unfold.ui.projects.editor.ProjectEditorActivity.themeUtils")
  public static void injectThemeUtils(ProjectEditorActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }
}
