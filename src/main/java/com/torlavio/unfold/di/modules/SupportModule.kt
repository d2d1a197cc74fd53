package com.torlavio.unfold.di.modules

import com.torlavio.unfold.dialogs.faq.SupportLegacyBridgeImpl
import com.torlavio.unfold.sidemenu.presentation.settings.SupportLegacyBridge

import dagger.Binds
import dagger.Module

/** The contact form that the settings, side menu and root warning screens open. */
@Module
abstract class SupportModule {

    @Binds
    abstract fun bindsSupportLegacyBridge(bridge: SupportLegacyBridgeImpl): SupportLegacyBridge
}
