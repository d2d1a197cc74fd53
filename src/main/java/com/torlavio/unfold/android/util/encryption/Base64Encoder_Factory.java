/*
 * Dagger factory for Base64Encoder: create() returns one shared factory from a holder class
 * initialized on first access, while each get() builds a new Base64Encoder without dependencies.
 */
package com.torlavio.unfold.android.util.encryption;

import dagger.internal.Factory;

public final class Base64Encoder_Factory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return newInstance();
  }

  public static Base64Encoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder newInstance() {
    return new Base64Encoder();
  }

  public static final class InstanceHolder {
    static final Base64Encoder_Factory INSTANCE = new Base64Encoder_Factory();

    private InstanceHolder() {}
  }
}
