package com.torlavio.unfold.usercapabilitieskit.di

import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKitImpl
import dagger.Binds
import dagger.Module

/** The kit that the app queries; one instance loads and holds the capabilities. */
@Module
internal interface UserCapabilitiesKitModule {

    @Binds
    fun bindsUserCapabilitiesKit(impl: UserCapabilitiesKitImpl): UserCapabilitiesKit
}
