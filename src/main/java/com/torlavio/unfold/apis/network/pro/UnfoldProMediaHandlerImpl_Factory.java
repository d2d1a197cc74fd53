/*
 * Assembles UnfoldProMediaHandlerImpl objects from seven dependencies: an Android Context, a
 * coroutine scope, and pro, color, font and font-type data sources. create stores one Provider per
 * dependency. get then resolves all seven in one pass and hands them to newInstance, which calls
 * the handler's constructor. No handler is cached here, so each get yields a separate handler.
 */
package com.torlavio.unfold.apis.network.pro;

import android.content.Context;

import com.torlavio.unfold.data.color.ColorRepository;
import com.torlavio.unfold.data.font.FontRepository;
import com.torlavio.unfold.data.font.FontTypeRepository;
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage;
import com.torlavio.unfold.pro.domain.UnfoldProRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UnfoldProMediaHandlerImpl_Factory implements Factory<UnfoldProMediaHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UnfoldProRepository> unfoldProRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UnfoldProFileStorage> proFileStorageProvider;

  private final Provider<ColorRepository> colorRepositoryProvider;

  private final Provider<FontRepository> fontRepositoryProvider;

  private final Provider<FontTypeRepository> fontTypeRepositoryProvider;

  /**
   * Fields are final and set only here, so a factory's dependency sources cannot change after
   * create.
   */
  private UnfoldProMediaHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<UnfoldProRepository> unfoldProRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.unfoldProRepositoryProvider = unfoldProRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.proFileStorageProvider = proFileStorageProvider;
    this.colorRepositoryProvider = colorRepositoryProvider;
    this.fontRepositoryProvider = fontRepositoryProvider;
    this.fontTypeRepositoryProvider = fontTypeRepositoryProvider;
  }

  @Override
  public UnfoldProMediaHandlerImpl get() {
    // Each provider is read at call time, so if a provider returns a new object on each get, every
    // handler receives its own; the argument order follows the constructor's parameter list.
    return newInstance(contextProvider.get(), unfoldProRepositoryProvider.get(), scopeProvider.get(), proFileStorageProvider.get(), colorRepositoryProvider.get(), fontRepositoryProvider.get(), fontTypeRepositoryProvider.get());
  }

  public static UnfoldProMediaHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<UnfoldProRepository> unfoldProRepositoryProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UnfoldProFileStorage> proFileStorageProvider,
      Provider<ColorRepository> colorRepositoryProvider,
      Provider<FontRepository> fontRepositoryProvider,
      Provider<FontTypeRepository> fontTypeRepositoryProvider) {
    return new UnfoldProMediaHandlerImpl_Factory(contextProvider, unfoldProRepositoryProvider, scopeProvider, proFileStorageProvider, colorRepositoryProvider, fontRepositoryProvider, fontTypeRepositoryProvider);
  }

  /**
   * Plain constructor call that bypasses the providers, for callers that already hold the seven
   * dependencies; none of them is checked for null here.
   */
  public static UnfoldProMediaHandlerImpl newInstance(Context context,
      UnfoldProRepository unfoldProRepository, CoroutineScope scope,
      UnfoldProFileStorage proFileStorage, ColorRepository colorRepository,
      FontRepository fontRepository, FontTypeRepository fontTypeRepository) {
    return new UnfoldProMediaHandlerImpl(context, unfoldProRepository, scope, proFileStorage, colorRepository, fontRepository, fontTypeRepository);
  }
}
