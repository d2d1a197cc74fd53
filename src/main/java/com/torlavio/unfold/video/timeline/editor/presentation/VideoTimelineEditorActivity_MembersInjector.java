/*
 * Dagger MembersInjector that sets the navigator and exportScreenManager fields of
 * VideoTimelineEditorActivity. injectMembers resolves each field from its provider, navigator
 * first, and assigns it through the static helpers. Because it writes the fields directly from
 * this package, both fields must stay non-private and assignable in the activity.
 */
package com.torlavio.unfold.video.timeline.editor.presentation;

import com.torlavio.unfold.export.ExportScreenManager;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VideoTimelineEditorActivity_MembersInjector implements MembersInjector<VideoTimelineEditorActivity> {
  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<ExportScreenManager> exportScreenManagerProvider;

  private VideoTimelineEditorActivity_MembersInjector(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.exportScreenManagerProvider = exportScreenManagerProvider;
  }

  public static MembersInjector<VideoTimelineEditorActivity> create(
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider) {
    return new VideoTimelineEditorActivity_MembersInjector(navigatorProvider, exportScreenManagerProvider);
  }

  @Override
  public void injectMembers(VideoTimelineEditorActivity instance) {
    // Providers are resolved on every injectMembers call, so injecting the same activity twice
    // fetches new values if the bindings are unscoped.
    injectNavigator(instance, navigatorProvider.get());
    injectExportScreenManager(instance, exportScreenManagerProvider.get());
  }

  /**
   * The annotation names the exact field written below, so it must follow any rename of that field
   * in the activity.
   */
  @InjectedFieldSignature("com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity.navigator")
  public static void injectNavigator(VideoTimelineEditorActivity instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorActivity.exportScreenManager")
  public static void injectExportScreenManager(VideoTimelineEditorActivity instance,
      ExportScreenManager exportScreenManager) {
    instance.exportScreenManager = exportScreenManager;
  }
}
