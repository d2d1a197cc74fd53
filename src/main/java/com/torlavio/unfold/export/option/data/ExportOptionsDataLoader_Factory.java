/*
 * Supplies ExportOptionsDataLoader objects through Dagger's Factory interface. create keeps the
 * three providers it is given unchanged. Every get call then takes a value from each of them, in
 * the order context, share helper, dispatchers, and passes all three to newInstance. Code that
 * already holds the three dependencies can call newInstance directly and bypass the providers.
 */
package com.torlavio.unfold.export.option.data;

import android.content.Context;

import com.torlavio.unfold.export.helper.ShareHelper;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportOptionsDataLoader_Factory implements Factory<ExportOptionsDataLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ExportOptionsDataLoader_Factory(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ExportOptionsDataLoader get() {
    // The providers are asked left to right, so if one throws, the ones after it are not called
    // and no loader is built.
    return newInstance(contextProvider.get(), shareHelperProvider.get(), dispatchersProvider.get());
  }

  public static ExportOptionsDataLoader_Factory create(Provider<Context> contextProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ExportOptionsDataLoader_Factory(contextProvider, shareHelperProvider, dispatchersProvider);
  }

  public static ExportOptionsDataLoader newInstance(Context context, ShareHelper shareHelper,
      CoroutineDispatchers dispatchers) {
    return new ExportOptionsDataLoader(context, shareHelper, dispatchers);
  }
}
