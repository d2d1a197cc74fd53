package com.torlavio.unfold.storekit.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The debug store kit's module; the debug store kit itself is built by its injected constructor and
 * chosen by the router when StoreKit.debugMode is set.
 */
@Module
@InstallIn(SingletonComponent::class)
object StoreKitDebugModule
