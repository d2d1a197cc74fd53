/*
 * Builds VideoDataExtractor objects by pulling a Context and CoroutineDispatchers from two
 * providers and passing them to the constructor. No scope is recorded, so each get() call
 * constructs a new extractor.
 */
package com.torlavio.unfold.video.trimmer.data;

import android.content.Context;

import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the Context dependency is bound under the Hilt
 * ApplicationContext qualifier, not as a plain unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoDataExtractor_Factory implements Factory<VideoDataExtractor> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public VideoDataExtractor_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoDataExtractor get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // dispatchers provider on every call.
    return newInstance(contextProvider.get(), dispatchersProvider.get());
  }

  public static VideoDataExtractor_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new VideoDataExtractor_Factory(contextProvider, dispatchersProvider);
  }

  public static VideoDataExtractor newInstance(Context context,
      CoroutineDispatchers dispatchers) {
    return new VideoDataExtractor(context, dispatchers);
  }
}
