/*
 * Builds ProjectBottomButtonMenuViewModel for Dagger from seven providers: the coroutine
 * dispatchers, the announcement manager and five submenu factories. create() stores the providers,
 * and each get() pulls one value from every provider and hands them to newInstance. newInstance
 * calls the constructor, so every get() yields a new view model. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu;

import com.torlavio.unfold.announcement.AnnouncementManager;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.DefaultMenuFactory;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.ImageMenuFactory;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.StickerMenuFactory;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.TextMenuFactory;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus.VideoMenuFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectBottomButtonMenuViewModel_Factory implements Factory<ProjectBottomButtonMenuViewModel> {
  /**
   * Providers are held instead of values, so dependencies are looked up only when get() runs, not
   * when this factory is built.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<AnnouncementManager> announcementManagerProvider;

  private final Provider<DefaultMenuFactory> defaultMenuFactoryProvider;

  private final Provider<TextMenuFactory> textMenuFactoryProvider;

  private final Provider<StickerMenuFactory> stickerMenuFactoryProvider;

  private final Provider<VideoMenuFactory> videoMenuFactoryProvider;

  private final Provider<ImageMenuFactory> imageMenuFactoryProvider;

  /**
   * Private, so instances come only through create(); the providers are stored as given, with no
   * null checks.
   */
  private ProjectBottomButtonMenuViewModel_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<DefaultMenuFactory> defaultMenuFactoryProvider,
      Provider<TextMenuFactory> textMenuFactoryProvider,
      Provider<StickerMenuFactory> stickerMenuFactoryProvider,
      Provider<VideoMenuFactory> videoMenuFactoryProvider,
      Provider<ImageMenuFactory> imageMenuFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.announcementManagerProvider = announcementManagerProvider;
    this.defaultMenuFactoryProvider = defaultMenuFactoryProvider;
    this.textMenuFactoryProvider = textMenuFactoryProvider;
    this.stickerMenuFactoryProvider = stickerMenuFactoryProvider;
    this.videoMenuFactoryProvider = videoMenuFactoryProvider;
    this.imageMenuFactoryProvider = imageMenuFactoryProvider;
  }

  @Override
  public ProjectBottomButtonMenuViewModel get() {
    // Providers are asked in constructor-parameter order. Whether each one returns a shared or a
    // fresh dependency depends on how that provider is bound, not on this factory.
    return newInstance(dispatchersProvider.get(), announcementManagerProvider.get(), defaultMenuFactoryProvider.get(), textMenuFactoryProvider.get(), stickerMenuFactoryProvider.get(), videoMenuFactoryProvider.get(), imageMenuFactoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it keeps no cache, so each call returns a separate
   * factory.
   */
  public static ProjectBottomButtonMenuViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AnnouncementManager> announcementManagerProvider,
      Provider<DefaultMenuFactory> defaultMenuFactoryProvider,
      Provider<TextMenuFactory> textMenuFactoryProvider,
      Provider<StickerMenuFactory> stickerMenuFactoryProvider,
      Provider<VideoMenuFactory> videoMenuFactoryProvider,
      Provider<ImageMenuFactory> imageMenuFactoryProvider) {
    return new ProjectBottomButtonMenuViewModel_Factory(dispatchersProvider, announcementManagerProvider, defaultMenuFactoryProvider, textMenuFactoryProvider, stickerMenuFactoryProvider, videoMenuFactoryProvider, imageMenuFactoryProvider);
  }

  /**
   * Argument order must match the view model constructor exactly; all seven parameter types
   * differ, so a swap fails to compile instead of routing a dependency to the wrong slot.
   */
  public static ProjectBottomButtonMenuViewModel newInstance(CoroutineDispatchers dispatchers,
      AnnouncementManager announcementManager, DefaultMenuFactory defaultMenuFactory,
      TextMenuFactory textMenuFactory, StickerMenuFactory stickerMenuFactory,
      VideoMenuFactory videoMenuFactory, ImageMenuFactory imageMenuFactory) {
    return new ProjectBottomButtonMenuViewModel(dispatchers, announcementManager, defaultMenuFactory, textMenuFactory, stickerMenuFactory, videoMenuFactory, imageMenuFactory);
  }
}
