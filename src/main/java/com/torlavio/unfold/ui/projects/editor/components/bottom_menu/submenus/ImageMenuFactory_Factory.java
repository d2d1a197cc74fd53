/*
 * Builds ImageMenuFactory for Dagger from a PageRepository provider and a CoroutineDispatchers
 * provider. create() keeps both providers, and each get() resolves them. newInstance passes them
 * to the constructor, giving a new ImageMenuFactory per call.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageMenuFactory_Factory implements Factory<ImageMenuFactory> {
  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ImageMenuFactory_Factory(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ImageMenuFactory get() {
    // The repository is resolved before the dispatchers, following the constructor's parameter
    // order.
    return newInstance(pageRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static ImageMenuFactory_Factory create(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ImageMenuFactory_Factory(pageRepositoryProvider, dispatchersProvider);
  }

  /**
   * Can be called directly when the dependencies are ready; the repository comes first, then the
   * dispatchers.
   */
  public static ImageMenuFactory newInstance(PageRepository pageRepository,
      CoroutineDispatchers dispatchers) {
    return new ImageMenuFactory(pageRepository, dispatchers);
  }
}
