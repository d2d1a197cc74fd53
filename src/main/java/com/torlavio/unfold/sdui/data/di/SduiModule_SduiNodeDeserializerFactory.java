/*
 * Supplies a Gson built by SduiModule.sduiNodeDeserializer from a base Gson that comes from the
 * factory's own provider. Input and output both have the type Gson, and the base instance is
 * resolved on each get() before the module method runs.
 */
package com.torlavio.unfold.sdui.data.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SduiModule_SduiNodeDeserializerFactory implements Factory<Gson> {
  private final SduiModule module;

  private final Provider<Gson> baseGsonProvider;

  private SduiModule_SduiNodeDeserializerFactory(SduiModule module,
      Provider<Gson> baseGsonProvider) {
    this.module = module;
    this.baseGsonProvider = baseGsonProvider;
  }

  @Override
  public Gson get() {
    return sduiNodeDeserializer(module, baseGsonProvider.get());
  }

  public static SduiModule_SduiNodeDeserializerFactory create(SduiModule module,
      Provider<Gson> baseGsonProvider) {
    return new SduiModule_SduiNodeDeserializerFactory(module, baseGsonProvider);
  }

  /**
   * Rejects a null Gson from the module with a NullPointerException.
   */
  public static Gson sduiNodeDeserializer(SduiModule instance, Gson baseGson) {
    return Preconditions.checkNotNullFromProvides(instance.sduiNodeDeserializer(baseGson));
  }
}
