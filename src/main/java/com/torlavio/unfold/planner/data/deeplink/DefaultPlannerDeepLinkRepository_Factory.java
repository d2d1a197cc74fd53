/*
 * Supplies DefaultPlannerDeepLinkRepository objects, which take no constructor arguments; get()
 * and newInstance both return a new repository on each call.
 */
package com.torlavio.unfold.planner.data.deeplink;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPlannerDeepLinkRepository_Factory implements Factory<DefaultPlannerDeepLinkRepository> {
  @Override
  public DefaultPlannerDeepLinkRepository get() {
    return newInstance();
  }

  public static DefaultPlannerDeepLinkRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPlannerDeepLinkRepository newInstance() {
    return new DefaultPlannerDeepLinkRepository();
  }

  // Lazily holds the single stateless factory that create() returns, initialized the first time it
  // is accessed.
  public static final class InstanceHolder {
    static final DefaultPlannerDeepLinkRepository_Factory INSTANCE = new DefaultPlannerDeepLinkRepository_Factory();

    private InstanceHolder() {}
  }
}
