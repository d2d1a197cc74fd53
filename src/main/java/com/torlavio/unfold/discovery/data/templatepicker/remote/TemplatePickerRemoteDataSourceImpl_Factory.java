/*
 * Builds TemplatePickerRemoteDataSourceImpl for Dagger. get() takes CoroutineDispatchers from its
 * provider right away. The mobile asset API is handed over as a Lazy instead, so it is not
 * obtained until the data source asks for it.
 */
package com.torlavio.unfold.discovery.data.templatepicker.remote;

import com.torlavio.unfold.discovery.data.api.MobileAssetDeclarativeUiAPI;
import com.torlavio.unfold.threading.CoroutineDispatchers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemplatePickerRemoteDataSourceImpl_Factory implements Factory<TemplatePickerRemoteDataSourceImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MobileAssetDeclarativeUiAPI> mobileAssetAPIProvider;

  private TemplatePickerRemoteDataSourceImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobileAssetDeclarativeUiAPI> mobileAssetAPIProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.mobileAssetAPIProvider = mobileAssetAPIProvider;
  }

  @Override
  public TemplatePickerRemoteDataSourceImpl get() {
    // DoubleCheck.lazy wraps the provider so the API is fetched on the first Lazy.get() and that
    // same instance is returned afterwards. Each call here makes a fresh Lazy and a fresh data
    // source, so that caching lasts only as long as one data source.
    return newInstance(dispatchersProvider.get(), DoubleCheck.lazy(mobileAssetAPIProvider));
  }

  public static TemplatePickerRemoteDataSourceImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MobileAssetDeclarativeUiAPI> mobileAssetAPIProvider) {
    return new TemplatePickerRemoteDataSourceImpl_Factory(dispatchersProvider, mobileAssetAPIProvider);
  }

  public static TemplatePickerRemoteDataSourceImpl newInstance(
      CoroutineDispatchers dispatchers, Lazy<MobileAssetDeclarativeUiAPI> mobileAssetAPI) {
    return new TemplatePickerRemoteDataSourceImpl(dispatchers, mobileAssetAPI);
  }
}
