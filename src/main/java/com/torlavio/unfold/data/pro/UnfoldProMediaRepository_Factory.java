/*
 * Assembles UnfoldProMediaRepository instances for Dagger from nine providers. They cover a
 * Context, the coroutine dispatchers, the pro repository, the color, font and font-type
 * repositories, the sticker and story-item-field DAOs, and pro file storage. create stores the
 * providers through the private constructor. get resolves every one of them and forwards the
 * results to newInstance, which calls the repository constructor. Between calls the factory keeps
 * only the stored providers and no resolved values.
 */
package com.torlavio.unfold.data.pro;

import android.content.Context;

import com.torlavio.unfold.data.color.ColorRepository;
import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.data.font.FontTypeRepository;
import com.torlavio.unfold.db.Stickers;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage;
import com.torlavio.unfold.pro.domain.UnfoldProRepository;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnfoldProMediaRepository_Factory implements Factory<UnfoldProMediaRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<UnfoldProRepository> proRepositoryProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<Stickers> stickersDaoProvider;

  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<FontTypeRepository> fontTypeRepositoryProvider;

  private final Provider<StoryItemFields> storyItemFieldsDaoProvider;

  private final Provider<UnfoldProFileStorage> proFileStorageProvider;

  /**
   * Each provider is kept unresolved. None of them is called until get runs, so building the
   * factory itself only assigns fields.
   */
  private UnfoldProMediaRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UnfoldProRepository> proRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider, Provider<Stickers> stickersDaoProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider,
      Provider<StoryItemFields> storyItemFieldsDaoProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.proRepositoryProvider = proRepositoryProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.stickersDaoProvider = stickersDaoProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.fontTypeRepositoryProvider = fontTypeRepositoryProvider;
    this.storyItemFieldsDaoProvider = storyItemFieldsDaoProvider;
    this.proFileStorageProvider = proFileStorageProvider;
  }

  @Override
  public UnfoldProMediaRepository get() {
    // Resolves all nine providers from left to right and builds a new repository on every call. If
    // any provider throws, the providers after it are not called, no repository is created, and
    // the exception reaches the caller.
    return newInstance(contextProvider.get(), dispatchersProvider.get(), proRepositoryProvider.get(), colorRepositoryProvider.get(), stickersDaoProvider.get(), fontRepositoryProvider.get(), fontTypeRepositoryProvider.get(), storyItemFieldsDaoProvider.get(), proFileStorageProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. It passes the nine providers
   * through unchanged and in the same order.
   */
  public static UnfoldProMediaRepository_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<UnfoldProRepository> proRepositoryProvider,
      Provider<ColorRepository> colorRepositoryProvider, Provider<Stickers> stickersDaoProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider,
      Provider<StoryItemFields> storyItemFieldsDaoProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider) {
    return new UnfoldProMediaRepository_Factory(contextProvider, dispatchersProvider, proRepositoryProvider, colorRepositoryProvider, stickersDaoProvider, fontRepositoryProvider, fontTypeRepositoryProvider, storyItemFieldsDaoProvider, proFileStorageProvider);
  }

  /**
   * Calls the repository constructor directly with resolved values. get goes through here as well,
   * so any change to the repository's constructor parameters must be matched both here and in get.
   */
  public static UnfoldProMediaRepository newInstance(Context context,
      CoroutineDispatchers dispatchers, UnfoldProRepository proRepository,
      ColorRepository colorRepository, Stickers stickersDao, FontRepository fontRepository,
      FontTypeRepository fontTypeRepository, StoryItemFields storyItemFieldsDao,
      UnfoldProFileStorage proFileStorage) {
    return new UnfoldProMediaRepository(context, dispatchers, proRepository, colorRepository, stickersDao, fontRepository, fontTypeRepository, storyItemFieldsDao, proFileStorage);
  }
}
