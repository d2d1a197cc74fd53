/*
 * Fills the injectable fields of a SduiTabContainerPageFragment that already exists: theme
 * utilities, the SDUI event bus and the coroutine dispatchers. create() stores one provider per
 * field. injectMembers() then pulls a value from each provider and writes it through a static
 * setter, and each setter also works on its own for callers that hold a resolved value.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container;

import com.torlavio.unfold.library.design.theme.ThemeUtils;
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SduiTabContainerPageFragment_MembersInjector implements MembersInjector<SduiTabContainerPageFragment> {
  private final Provider<ThemeUtils> themeUtilsProvider;

  private final Provider<SduiEventBus> eventBusProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SduiTabContainerPageFragment_MembersInjector(
      Provider<ThemeUtils> themeUtilsProvider, Provider<SduiEventBus> eventBusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.themeUtilsProvider = themeUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers need only
   * injectMembers.
   */
  public static MembersInjector<SduiTabContainerPageFragment> create(
      Provider<ThemeUtils> themeUtilsProvider, Provider<SduiEventBus> eventBusProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SduiTabContainerPageFragment_MembersInjector(themeUtilsProvider, eventBusProvider, dispatchersProvider);
  }

  @Override
  public void injectMembers(SduiTabContainerPageFragment instance) {
    // Fields are assigned in a fixed order, theme utils then event bus then dispatchers, and each
    // provider is asked once per injection.
    injectThemeUtils(instance, themeUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, linking the setter to the fragment's
   * declared field.
   */
  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerPageFragment.themeUtils")
  public static void injectThemeUtils(SduiTabContainerPageFragment instance,
      ThemeUtils themeUtils) {
    // Direct assignment means the fragment's field cannot be private; this setter writes it from
    // the same package.
    instance.themeUtils = themeUtils;
  }

  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerPageFragment.eventBus")
  public static void injectEventBus(SduiTabContainerPageFragment instance, SduiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.torlavio.unfold.sdui.presentation.nodes.tab_container.SduiTabContainerPageFragment.dispatchers")
  public static void injectDispatchers(SduiTabContainerPageFragment instance,
      CoroutineDispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }
}
