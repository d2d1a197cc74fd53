/*
 * Fills five fields of VideoEditorActivity from stored providers. Three fields receive an instance
 * resolved at injection time. ExportScreenManager and AnnouncementManager instead receive a Lazy
 * built with DoubleCheck, so each is created on first use and then reused. The static inject
 * methods set a single field directly, and injectMembers() calls all five in a fixed order.
 */
package com.torlavio.unfold.video_editor.presentation;

import com.torlavio.unfold.announcement.AnnouncementManager;
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner;
import com.torlavio.unfold.export.ExportScreenManager;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator;

import dagger.internal.InjectedFieldSignature;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class VideoEditorActivity_MembersInjector implements MembersInjector<VideoEditorActivity> {
  /**
   * The five providers are fixed at construction and never reassigned, so one injector can fill
   * any number of activities.
   */
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<ExportScreenManager> exportScreenManagerProvider;

  private final Provider<ActivityFeatureNavigator> navigatorProvider;

  private final Provider<AnnouncementManager> announcementManagerProvider;

  private final Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider;

  private VideoEditorActivity_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.exportScreenManagerProvider = exportScreenManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.announcementManagerProvider = announcementManagerProvider;
    this.classicEditorAbandonedDataCleanerProvider = classicEditorAbandonedDataCleanerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers().
   */
  public static MembersInjector<VideoEditorActivity> create(
      Provider<ThemeUtils> themeUtilsProvider,
      Provider<ExportScreenManager> exportScreenManagerProvider,
      Provider<ActivityFeatureNavigator> navigatorProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<AbandonedDataCleaner> classicEditorAbandonedDataCleanerProvider) {
    return new VideoEditorActivity_MembersInjector(themeUtilsProvider, exportScreenManagerProvider, navigatorProvider, announcementManagerProvider, classicEditorAbandonedDataCleanerProvider);
  }

  @Override
  public void injectMembers(VideoEditorActivity instance) {
    // ThemeUtils, ActivityFeatureNavigator and AbandonedDataCleaner are resolved immediately, so
    // any failure in building them surfaces during injection, not on first use.
    injectThemeUtils(instance, themeUtilsProvider.get());
    // DoubleCheck.lazy defers the provider call until the Lazy's get() is first invoked and
    // returns that same instance afterwards, so an export manager never used by the activity is
    // never built.
    injectExportScreenManager(instance, DoubleCheck.lazy(exportScreenManagerProvider));
    injectNavigator(instance, navigatorProvider.get());
    // Wrapped lazily like the export manager, so building the AnnouncementManager waits until the
    // activity first reads it.
    injectAnnouncementManager(instance, DoubleCheck.lazy(announcementManagerProvider));
    injectClassicEditorAbandonedDataCleaner(instance, classicEditorAbandonedDataCleanerProvider.get());
  }

  /**
   * The annotation records which activity field this method writes. The direct assignment below
   * requires that field to be non-private.
   */
  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.VideoEditorActivity.themeUtils")
  public static void injectThemeUtils(VideoEditorActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  /**
   * Stores the Lazy wrapper itself. The activity must call get() to obtain the
   * ExportScreenManager.
   */
  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.VideoEditorActivity.exportScreenManager")
  public static void injectExportScreenManager(VideoEditorActivity instance,
      Lazy<ExportScreenManager> exportScreenManager) {
    instance.exportScreenManager = exportScreenManager;
  }

  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.VideoEditorActivity.navigator")
  public static void injectNavigator(VideoEditorActivity instance,
      ActivityFeatureNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the Lazy wrapper. The AnnouncementManager is created on the first get() call.
   */
  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.VideoEditorActivity.announcementManager")
  public static void injectAnnouncementManager(VideoEditorActivity instance,
      Lazy<AnnouncementManager> announcementManager) {
    instance.announcementManager = announcementManager;
  }

  /**
   * Receives an AbandonedDataCleaner that was resolved eagerly in injectMembers(), unlike the two
   * lazily wrapped fields.
   */
  @InjectedFieldSignature("com.torlavio.unfold.video_editor.presentation.VideoEditorActivity.classicEditorAbandonedDataCleaner")
  public static void injectClassicEditorAbandonedDataCleaner(VideoEditorActivity instance,
      AbandonedDataCleaner classicEditorAbandonedDataCleaner) {
    instance.classicEditorAbandonedDataCleaner = classicEditorAbandonedDataCleaner;
  }
}
