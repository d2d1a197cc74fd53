/*
 * Dagger factory that builds VideoProjectAssetStorageImpl from an Android Context. create wraps
 * the context provider, and each get call asks it for a Context and passes that to newInstance,
 * which runs the constructor.
 */
package com.torlavio.unfold.video_editor.data.project;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoProjectAssetStorageImpl_Factory implements Factory<VideoProjectAssetStorageImpl> {
  private final Provider<Context> contextProvider;

  private VideoProjectAssetStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoProjectAssetStorageImpl get() {
    // Returns a new storage object on every call, even if the Context is the same.
    return newInstance(contextProvider.get());
  }

  public static VideoProjectAssetStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new VideoProjectAssetStorageImpl_Factory(contextProvider);
  }

  public static VideoProjectAssetStorageImpl newInstance(Context context) {
    return new VideoProjectAssetStorageImpl(context);
  }
}
