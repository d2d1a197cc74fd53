/*
 * Dagger factory that builds VideoTemplateAssetStorageImpl from an Android Context. create wraps
 * the context provider, and each get call asks it for a Context and passes that to newInstance,
 * which runs the constructor.
 */
package com.torlavio.unfold.video_editor.data.template;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoTemplateAssetStorageImpl_Factory implements Factory<VideoTemplateAssetStorageImpl> {
  private final Provider<Context> contextProvider;

  private VideoTemplateAssetStorageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoTemplateAssetStorageImpl get() {
    // Returns a new storage object on every call, even if the Context is the same.
    return newInstance(contextProvider.get());
  }

  public static VideoTemplateAssetStorageImpl_Factory create(Provider<Context> contextProvider) {
    return new VideoTemplateAssetStorageImpl_Factory(contextProvider);
  }

  public static VideoTemplateAssetStorageImpl newInstance(Context context) {
    return new VideoTemplateAssetStorageImpl(context);
  }
}
