/*
 * Builds StickerMenuFactory for Dagger from a PageRepository provider and a CoroutineDispatchers
 * provider. create() stores both, and each get() resolves them. newInstance passes them to the
 * constructor, so every call returns a new StickerMenuFactory.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StickerMenuFactory_Factory implements Factory<StickerMenuFactory> {
  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private StickerMenuFactory_Factory(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public StickerMenuFactory get() {
    // Both providers are resolved at call time, repository first, matching the constructor.
    return newInstance(pageRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static StickerMenuFactory_Factory create(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new StickerMenuFactory_Factory(pageRepositoryProvider, dispatchersProvider);
  }

  /**
   * Direct construction path; the argument order, repository then dispatchers, must track the
   * constructor.
   */
  public static StickerMenuFactory newInstance(PageRepository pageRepository,
      CoroutineDispatchers dispatchers) {
    return new StickerMenuFactory(pageRepository, dispatchers);
  }
}
