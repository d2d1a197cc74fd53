/*
 * Builds a GifsViewModel from one StickersRepository. create wraps the provider, and each get call
 * reads it once and passes the result to newInstance, which calls the constructor directly.
 */
package com.torlavio.unfold.ui.sticker.gifs;

import com.torlavio.unfold.data.stickers.StickersRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GifsViewModel_Factory implements Factory<GifsViewModel> {
  private final Provider<StickersRepository> stickersRepositoryProvider;

  private GifsViewModel_Factory(Provider<StickersRepository> stickersRepositoryProvider) {
    this.stickersRepositoryProvider = stickersRepositoryProvider;
  }

  @Override
  public GifsViewModel get() {
    // Whether view models share a repository depends on the provider's scoping, not on this
    // factory.
    return newInstance(stickersRepositoryProvider.get());
  }

  public static GifsViewModel_Factory create(
      Provider<StickersRepository> stickersRepositoryProvider) {
    return new GifsViewModel_Factory(stickersRepositoryProvider);
  }

  public static GifsViewModel newInstance(StickersRepository stickersRepository) {
    return new GifsViewModel(stickersRepository);
  }
}
