/*
 * Creates CustomThemeGenerator objects, which take no dependencies. create always returns the
 * single factory in InstanceHolder, while each get() or newInstance call constructs a fresh
 * generator.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomThemeGenerator_Factory implements Factory<CustomThemeGenerator> {
  @Override
  public CustomThemeGenerator get() {
    return newInstance();
  }

  public static CustomThemeGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomThemeGenerator newInstance() {
    return new CustomThemeGenerator();
  }

  // INSTANCE is built when this holder class is first initialized, and the JVM makes that one-time
  // initialization thread-safe.
  public static final class InstanceHolder {
    static final CustomThemeGenerator_Factory INSTANCE = new CustomThemeGenerator_Factory();

    private InstanceHolder() {
    }
  }
}
