/*
 * Creates PseudoUriDeepLinkInterpreter objects, which need no dependencies, through a single
 * factory shared by every create() call.
 */
package com.torlavio.unfold.util.deeplink;

import dagger.internal.Factory;

public final class PseudoUriDeepLinkInterpreter_Factory implements Factory<PseudoUriDeepLinkInterpreter> {
  /**
   * Returns a new interpreter on each call, even though the factory itself is shared.
   */
  @Override
  public PseudoUriDeepLinkInterpreter get() {
    return newInstance();
  }

  public static PseudoUriDeepLinkInterpreter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PseudoUriDeepLinkInterpreter newInstance() {
    return new PseudoUriDeepLinkInterpreter();
  }

  public static final class InstanceHolder {
    static final PseudoUriDeepLinkInterpreter_Factory INSTANCE = new PseudoUriDeepLinkInterpreter_Factory();

    private InstanceHolder() {}
  }
}
