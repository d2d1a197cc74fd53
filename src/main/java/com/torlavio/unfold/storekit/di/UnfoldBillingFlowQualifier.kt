package com.torlavio.unfold.storekit.di

import javax.inject.Qualifier

/**
 * The app's billing flow (the store kit router), as some screens inject it.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnfoldBillingFlowQualifier
