package com.torlavio.unfold.di.modules

import com.torlavio.unfold.usercapabilitieskit.CustomerInfoChangedProvider
import dagger.Binds
import dagger.Module

/** The store's customer info changes, as the user capabilities kit follows them. */
@Module
interface PurchaseModule {

    @Binds
    fun bindsCustomerInfoChangedProvider(impl: UnfoldCustomerInfoChangedProvider): CustomerInfoChangedProvider
}
