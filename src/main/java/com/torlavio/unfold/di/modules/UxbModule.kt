package com.torlavio.unfold.di.modules

import com.torlavio.unfold.apis.network.pro.UnfoldProMediaHandlerImpl
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import dagger.Binds
import dagger.Module

/** The brand kit's media kept in line with the Pro account. */
@Module
abstract class UxbModule {

    @Binds
    abstract fun bindsUnfoldProMediaHandler(handler: UnfoldProMediaHandlerImpl): UnfoldProMediaHandler
}
