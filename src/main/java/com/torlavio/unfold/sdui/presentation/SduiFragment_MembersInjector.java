/*
 * Fills four fields of an already constructed SduiFragment: theme utilities, the SDUI event bus, a
 * debug logger and a deep-link messenger. create keeps one provider for each. injectMembers
 * resolves each provider in turn and hands the value to a static setter that assigns the matching
 * fragment field. Those setters are public and static, so other code can set a single field
 * without a provider.
 */
package com.torlavio.unfold.sdui.presentation;

import com.torlavio.unfold.android.util.logging.FeatureDebugLogger;
import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.messenger.Messenger;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SduiFragment_MembersInjector implements MembersInjector<SduiFragment> {
  // The four providers are resolved only inside injectMembers, never at construction, so building
  // the injector does not create any dependency.
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<FeatureDebugLogger> loggerProvider;

  private final Provider<Messenger> deepLinkMessengerProvider;

  private SduiFragment_MembersInjector(Provider<ThemeUtils> themeUtilsProvider,
      Provider<SduiEventBus> eventBusProvider, Provider<FeatureDebugLogger> loggerProvider,
      Provider<Messenger> deepLinkMessengerProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.loggerProvider = loggerProvider;
    this.deepLinkMessengerProvider = deepLinkMessengerProvider;
  }

  @Override
  public void injectMembers(SduiFragment instance) {
    // Fields are set in a fixed order: theme utilities, event bus, logger, messenger. The fragment
    // should not read any of them until all four are set.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDeepLinkMessenger(instance, deepLinkMessengerProvider.get());
  }

  public static MembersInjector<SduiFragment> create(Provider<ThemeUtils> themeUtilsProvider,
      Provider<SduiEventBus> eventBusProvider, Provider<FeatureDebugLogger> loggerProvider,
      Provider<Messenger> deepLinkMessengerProvider) {
    return new SduiFragment_MembersInjector(themeUtilsProvider, eventBusProvider, loggerProvider, deepLinkMessengerProvider);
  }

  // The annotation records the fully qualified name of the target field. The direct assignment
  // needs SduiFragment.themeUtils to be visible from this package, so making that field private
  // would break compilation.
  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.SduiFragment.themeUtils")
  public static void injectThemeUtils(SduiFragment instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.SduiFragment.eventBus")
  public static void injectEventBus(SduiFragment instance, SduiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.SduiFragment.logger")
  public static void injectLogger(SduiFragment instance, FeatureDebugLogger logger) {
    instance.logger = logger;
  }

  // The messenger goes into the fragment's deepLinkMessenger field; the type alone does not say
  // what it is for.
  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.SduiFragment.deepLinkMessenger")
  public static void injectDeepLinkMessenger(SduiFragment instance, Messenger deepLinkMessenger) {
    instance.deepLinkMessenger = deepLinkMessenger;
  }
}
