/*
 * Makes Hilt hand out AnnouncementManagerImpl wherever AnnouncementManager is requested in the
 * app-wide singleton component; the implementation itself must be injectable.
 */
package com.torlavio.unfold.announcement.di

import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.announcement.AnnouncementManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnnouncementModule {

    @Binds
    internal abstract fun bindsAnnouncementManager(impl: AnnouncementManagerImpl): AnnouncementManager
}
