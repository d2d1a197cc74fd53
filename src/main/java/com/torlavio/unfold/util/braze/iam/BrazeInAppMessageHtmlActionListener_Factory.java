/*
 * Builds a BrazeInAppMessageHtmlActionListener from five collaborators: a deep-link interpreter
 * and handler, the Braze in-app message manager, the app's in-app message manager listener and
 * coroutine dispatchers. Each collaborator comes from its own provider. get() resolves all five
 * and forwards them to newInstance, which calls the constructor in the same order. The
 * manager-listener dependency is itself built by BrazeInAppMessageManagerListener_Factory, so
 * creating this listener also pulls in an activity reference provider and theme utilities.
 */
package com.torlavio.unfold.util.braze.iam;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.torlavio.unfold.threading.CoroutineDispatchers;
import com.torlavio.unfold.util.deeplink.DeepLinkHandler;
import com.torlavio.unfold.util.deeplink.DeepLinkInterpreter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeInAppMessageHtmlActionListener_Factory implements Factory<BrazeInAppMessageHtmlActionListener> {
  // One provider field per constructor parameter. None of them is queried until get() runs, so
  // construction of the factory has no side effects on the dependencies.
  private final Provider<DeepLinkInterpreter> deepLinkInterpreterProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<BrazeInAppMessageManager> inAppMessageManagerProvider;

  private final Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public BrazeInAppMessageHtmlActionListener_Factory(
      Provider<DeepLinkInterpreter> deepLinkInterpreterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.deepLinkInterpreterProvider = deepLinkInterpreterProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
    this.inAppMessageManagerListenerProvider = inAppMessageManagerListenerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BrazeInAppMessageHtmlActionListener get() {
    // The five providers are resolved left to right in constructor-parameter order. If one get()
    // throws, the later providers are not asked and no listener is built.
    return newInstance(deepLinkInterpreterProvider.get(), deepLinkHandlerProvider.get(), inAppMessageManagerProvider.get(), inAppMessageManagerListenerProvider.get(), dispatchersProvider.get());
  }

  public static BrazeInAppMessageHtmlActionListener_Factory create(
      Provider<DeepLinkInterpreter> deepLinkInterpreterProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<BrazeInAppMessageManager> inAppMessageManagerProvider,
      Provider<BrazeInAppMessageManagerListener> inAppMessageManagerListenerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Argument order must match the constructor above. Every parameter has a different type, so a
    // swap would fail to compile rather than misroute a dependency.
    return new BrazeInAppMessageHtmlActionListener_Factory(deepLinkInterpreterProvider, deepLinkHandlerProvider, inAppMessageManagerProvider, inAppMessageManagerListenerProvider, dispatchersProvider);
  }

  public static BrazeInAppMessageHtmlActionListener newInstance(
      DeepLinkInterpreter deepLinkInterpreter, DeepLinkHandler deepLinkHandler,
      BrazeInAppMessageManager inAppMessageManager,
      BrazeInAppMessageManagerListener inAppMessageManagerListener,
      CoroutineDispatchers dispatchers) {
    // Passes the five resolved objects straight to the listener constructor. Tests can use this to
    // supply their own instances without any providers.
    return new BrazeInAppMessageHtmlActionListener(deepLinkInterpreter, deepLinkHandler, inAppMessageManager, inAppMessageManagerListener, dispatchers);
  }
}
