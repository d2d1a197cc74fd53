/*
 * Dagger module with no bindings of its own that only pulls in StoreKitModule.
 */
package com.torlavio.unfold.storekit.di;

@dagger.Module(includes = StoreKitModule.class)
public final class HiltWrapper_StoreKitModule {
}
