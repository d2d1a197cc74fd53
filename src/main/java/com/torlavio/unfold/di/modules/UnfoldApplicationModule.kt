/*
 * Dagger module that answers requests for UnfoldApplicationConfigurator with
 * LiveUnfoldApplicationConfigurator; the binding adds no scope, so any scoping comes from that
 * class.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.app.LiveUnfoldApplicationConfigurator
import com.torlavio.unfold.app.UnfoldApplicationConfigurator

import dagger.Binds
import dagger.Module

@Module
interface UnfoldApplicationModule {

    @Binds
    fun unfoldApplicationConfigurator(
        config: LiveUnfoldApplicationConfigurator
    ): UnfoldApplicationConfigurator
}
