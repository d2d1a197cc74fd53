/*
 * Factory for GlidePreviewMediaLoader, which takes no constructor arguments. One shared factory
 * object is handed out, and each get() constructs a new loader.
 */
package com.torlavio.unfold.data.discovery;

import dagger.internal.Factory;

public final class GlidePreviewMediaLoader_Factory implements Factory<GlidePreviewMediaLoader> {
  @Override
  public GlidePreviewMediaLoader get() {
    return newInstance();
  }

  public static GlidePreviewMediaLoader_Factory create() {
    // The same holder-backed instance comes back on every call, created lazily and thread-safely
    // on first access.
    return InstanceHolder.INSTANCE;
  }

  public static GlidePreviewMediaLoader newInstance() {
    return new GlidePreviewMediaLoader();
  }

  public static final class InstanceHolder {
    static final GlidePreviewMediaLoader_Factory INSTANCE = new GlidePreviewMediaLoader_Factory();

    private InstanceHolder() {
    }
  }
}
