/*
 * Builds TextMenuFactory for Dagger from a PageRepository provider and a CoroutineDispatchers
 * provider. create() keeps the providers, and get() resolves both on each call. newInstance
 * forwards them to the constructor, producing a new TextMenuFactory every time.
 */
package com.torlavio.unfold.ui.projects.editor.components.bottom_menu.submenus;

import com.torlavio.unfold.data.page.PageRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TextMenuFactory_Factory implements Factory<TextMenuFactory> {
  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TextMenuFactory_Factory(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TextMenuFactory get() {
    // Resolution follows constructor order: repository, then dispatchers.
    return newInstance(pageRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static TextMenuFactory_Factory create(Provider<PageRepository> pageRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TextMenuFactory_Factory(pageRepositoryProvider, dispatchersProvider);
  }

  /**
   * Usable without providers when the values already exist; the parameters mirror the constructor
   * order.
   */
  public static TextMenuFactory newInstance(PageRepository pageRepository,
      CoroutineDispatchers dispatchers) {
    return new TextMenuFactory(pageRepository, dispatchers);
  }
}
