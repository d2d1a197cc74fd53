/*
 * Lets Dagger build a VfxShaderSourceCodeLoader from an Android Context and a CoroutineDispatchers
 * set, each taken from its own provider whenever get() is called.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VfxShaderSourceCodeLoader_Factory implements Factory<VfxShaderSourceCodeLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private VfxShaderSourceCodeLoader_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VfxShaderSourceCodeLoader get() {
    // Both providers are queried on every call, so each call yields a new loader. The context and
    // dispatchers it receives are whatever those providers return at that moment.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static VfxShaderSourceCodeLoader_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VfxShaderSourceCodeLoader_Factory(contextProvider, dispatchersProvider);
  }

  public static VfxShaderSourceCodeLoader newInstance(Context context,
      CoroutineDispatchers dispatchers) {
    return new VfxShaderSourceCodeLoader(context, dispatchers);
  }
}
