/*
 * Dagger module that binds UnfoldProFileStorageImpl wherever UnfoldProFileStorage is requested for
 * injection.
 */
package com.torlavio.unfold.pro.data.di

import com.torlavio.unfold.pro.data.persistence.UnfoldProFileStorageImpl
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import dagger.Binds
import dagger.Module

@Module
interface ProInfrastructureModule {

    @Binds
    fun proFileStorage(fileStorage: UnfoldProFileStorageImpl): UnfoldProFileStorage

}
