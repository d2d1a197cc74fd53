package com.torlavio.unfold.storekit.di

import javax.inject.Qualifier

/**
 * The coroutine scope of the store kit's own background work.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class StoreKitScope
