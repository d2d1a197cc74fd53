/*
 * Supplies InAppMessageObserver objects, which take no dependencies. One shared factory lives in
 * InstanceHolder, and each get() builds a new observer.
 */
package com.torlavio.unfold.marketing.engagement;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageObserver_Factory implements Factory<InAppMessageObserver> {
  @Override
  public InAppMessageObserver get() {
    return newInstance();
  }

  public static InAppMessageObserver_Factory create() {
    // The holder class is only initialised on first access, so class loading creates the single
    // factory lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessageObserver newInstance() {
    return new InAppMessageObserver();
  }

  public static final class InstanceHolder {
    static final InAppMessageObserver_Factory INSTANCE = new InAppMessageObserver_Factory();

    private InstanceHolder() {
    }
  }
}
