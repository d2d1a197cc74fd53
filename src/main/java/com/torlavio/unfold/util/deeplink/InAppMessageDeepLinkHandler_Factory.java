/*
 * Builds InAppMessageDeepLinkHandler instances for Dagger from a DeepLinkInterpreter and a
 * DeepLinkHandler kept behind providers.
 */
package com.torlavio.unfold.util.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InAppMessageDeepLinkHandler_Factory implements Factory<InAppMessageDeepLinkHandler> {
  private final Provider<DeepLinkInterpreter> deepLinkInterpreterProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private InAppMessageDeepLinkHandler_Factory(
      Provider<DeepLinkInterpreter> deepLinkInterpreterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkInterpreterProvider = deepLinkInterpreterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  /**
   * Resolves the interpreter, then the handler, and constructs a new object per call. If the
   * handler's provider is backed by DeepLinkHandler_Factory, getting it may itself trigger
   * obtaining its eleven dependencies.
   */
  @Override
  public InAppMessageDeepLinkHandler get() {
    return newInstance(deepLinkInterpreterProvider.get(), deepLinkHandlerProvider.get());
  }

  public static InAppMessageDeepLinkHandler_Factory create(
      Provider<DeepLinkInterpreter> deepLinkInterpreterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new InAppMessageDeepLinkHandler_Factory(deepLinkInterpreterProvider, deepLinkHandlerProvider);
  }

  /**
   * Takes ready values, so a caller that already holds both collaborators can skip the providers.
   */
  public static InAppMessageDeepLinkHandler newInstance(DeepLinkInterpreter deepLinkInterpreter,
      DeepLinkHandler deepLinkHandler) {
    return new InAppMessageDeepLinkHandler(deepLinkInterpreter, deepLinkHandler);
  }
}
