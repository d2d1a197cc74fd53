/*
 * Builds VideoMenuFactory for Dagger from four providers: the dispatchers, the page repository and
 * the use cases that change the video loop and mute settings. create() stores them, and each get()
 * resolves all four in constructor order. newInstance calls the constructor, so every call yields
 * a new VideoMenuFactory.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.ui.edit.usecase.ChangeVideoLoopSettingsUseCase;
import com.torlavio.unfold.ui.edit.usecase.ChangeVideoMuteSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoMenuFactory_Factory implements Factory<VideoMenuFactory> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<ChangeVideoLoopSettingsUseCase> changeVideoLoopSettingsUseCaseProvider;

  private final Provider<ChangeVideoMuteSettingsUseCase> changeVideoMuteSettingsUseCaseProvider;

  /**
   * Private, so the factory is obtained only through create(); the providers are kept exactly as
   * passed.
   */
  private VideoMenuFactory_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ChangeVideoLoopSettingsUseCase> changeVideoLoopSettingsUseCaseProvider,
      Provider<ChangeVideoMuteSettingsUseCase> changeVideoMuteSettingsUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.changeVideoLoopSettingsUseCaseProvider = changeVideoLoopSettingsUseCaseProvider;
    this.changeVideoMuteSettingsUseCaseProvider = changeVideoMuteSettingsUseCaseProvider;
  }

  @Override
  public VideoMenuFactory get() {
    // Unlike the image, sticker and text factories, dispatchers come before the repository here,
    // mirroring this constructor. The two use-case providers are also resolved on every call.
    return newInstance(dispatchersProvider.get(), pageRepositoryProvider.get(), changeVideoLoopSettingsUseCaseProvider.get(), changeVideoMuteSettingsUseCaseProvider.get());
  }

  public static VideoMenuFactory_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ChangeVideoLoopSettingsUseCase> changeVideoLoopSettingsUseCaseProvider,
      Provider<ChangeVideoMuteSettingsUseCase> changeVideoMuteSettingsUseCaseProvider) {
    return new VideoMenuFactory_Factory(dispatchersProvider, pageRepositoryProvider, changeVideoLoopSettingsUseCaseProvider, changeVideoMuteSettingsUseCaseProvider);
  }

  /**
   * Argument order must match the VideoMenuFactory constructor; the loop and mute use cases have
   * distinct types, so exchanging them would not compile.
   */
  public static VideoMenuFactory newInstance(CoroutineDispatchers dispatchers,
      PageRepository pageRepository,
      ChangeVideoLoopSettingsUseCase changeVideoLoopSettingsUseCase,
      ChangeVideoMuteSettingsUseCase changeVideoMuteSettingsUseCase) {
    return new VideoMenuFactory(dispatchers, pageRepository, changeVideoLoopSettingsUseCase, changeVideoMuteSettingsUseCase);
  }
}
