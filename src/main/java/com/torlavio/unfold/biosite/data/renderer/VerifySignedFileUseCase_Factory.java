/*
 * Supplies VerifySignedFileUseCase objects, which need no inputs, so one factory instance is kept
 * in a holder class and returned by every create call.
 */
package com.torlavio.unfold.biosite.data.renderer;

import dagger.internal.Factory;

public final class VerifySignedFileUseCase_Factory implements Factory<VerifySignedFileUseCase> {
  @Override
  public VerifySignedFileUseCase get() {
    return newInstance();
  }

  public static VerifySignedFileUseCase_Factory create() {
    // Returns the shared factory, whose get still builds a new use case on each call.
    return InstanceHolder.INSTANCE;
  }

  public static VerifySignedFileUseCase newInstance() {
    return new VerifySignedFileUseCase();
  }

  public static final class InstanceHolder {
    static final VerifySignedFileUseCase_Factory INSTANCE = new VerifySignedFileUseCase_Factory();

    private InstanceHolder() {}
  }
}
