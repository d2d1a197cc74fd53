/*
 * Builds VideoTimelineEditorStore instances for Dagger from four providers: a coroutine scope, a
 * Molecule recomposition mode, a map from event class to handler, and a StoreKit. create only
 * captures the providers, and each later get call pulls one value from every provider and hands
 * them to newInstance, which calls the store constructor directly. The factory caches nothing, so
 * whether two stores share a scope or handler map depends only on how those providers are bound.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store;

import app.cash.molecule.RecompositionMode;

import com.torlavio.unfold.storekit.StoreKit;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class VideoTimelineEditorStore_Factory implements Factory<VideoTimelineEditorStore> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<RecompositionMode> recompositionModeProvider;

  /**
   * Keyed by event subclass with wildcard-typed handlers; the map reaches the store as returned by
   * the provider, so the store decides how an event finds its handler.
   */
  private final Provider<Map<Class<? extends VideoTimelineEditorEvent>, VideoTimelineEditorStore.EventHandler<?>>> handlersProvider;

  private final Provider<StoreKit> storeKitProvider;

  private VideoTimelineEditorStore_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider,
      Provider<Map<Class<? extends VideoTimelineEditorEvent>, VideoTimelineEditorStore.EventHandler<?>>> handlersProvider,
      Provider<StoreKit> storeKitProvider) {
    this.scopeProvider = scopeProvider;
    this.recompositionModeProvider = recompositionModeProvider;
    this.handlersProvider = handlersProvider;
    this.storeKitProvider = storeKitProvider;
  }

  @Override
  public VideoTimelineEditorStore get() {
    // Providers are queried on every call, so each get builds a separate store rather than reusing
    // an earlier one.
    return newInstance(scopeProvider.get(), recompositionModeProvider.get(), handlersProvider.get(), storeKitProvider.get());
  }

  public static VideoTimelineEditorStore_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<RecompositionMode> recompositionModeProvider,
      Provider<Map<Class<? extends VideoTimelineEditorEvent>, VideoTimelineEditorStore.EventHandler<?>>> handlersProvider,
      Provider<StoreKit> storeKitProvider) {
    return new VideoTimelineEditorStore_Factory(scopeProvider, recompositionModeProvider, handlersProvider, storeKitProvider);
  }

  /**
   * Lets callers that already hold the four values build a store without going through providers.
   */
  public static VideoTimelineEditorStore newInstance(CoroutineScope scope,
      RecompositionMode recompositionMode,
      Map<Class<? extends VideoTimelineEditorEvent>, VideoTimelineEditorStore.EventHandler<?>> handlers,
      StoreKit storeKit) {
    return new VideoTimelineEditorStore(scope, recompositionMode, handlers, storeKit);
  }
}
