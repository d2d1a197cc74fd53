/*
 * Dagger module with no bindings of its own that only pulls in StoreKitDebugModule.
 */
package com.torlavio.unfold.storekit.di;

@dagger.Module(includes = StoreKitDebugModule.class)
public final class HiltWrapper_StoreKitDebugModule {
}
