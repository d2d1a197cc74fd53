/*
 * Binds the planner's repository, data source, file manager and calendar interfaces to their
 * implementations, and adds a notification channel set and a push registrant to multibound sets
 * that other modules own. @Binds methods only alias a type, so each implementation needs an
 * injectable constructor, and binding the same interface twice in one component fails at compile
 * time. Every interface binding here is @Singleton, while the two @IntoSet contributions are
 * unscoped, so state held inside a bound implementation is shared by all of its injection sites.
 */
package com.torlavio.unfold.planner.data.di

import com.torlavio.unfold.planner.data.auth.PlannerAuthRepositoryImpl
import com.torlavio.unfold.planner.data.auth.PlannerPushRegistrant
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSourceImpl
import com.torlavio.unfold.planner.data.auth.memory.DefaultPlannerAuthInMemoryDataSource
import com.torlavio.unfold.planner.data.auth.memory.PlannerAuthInMemoryDataSource
import com.torlavio.unfold.planner.data.auth.remote.PlannerAuthRemoteDataSource
import com.torlavio.unfold.planner.data.auth.remote.PlannerAuthRemoteDataSourceImpl
import com.torlavio.unfold.planner.data.deeplink.DefaultPlannerDeepLinkRepository
import com.torlavio.unfold.planner.data.media.PlannerMediaRepositoryImpl
import com.torlavio.unfold.planner.data.media.UnifiedMediaRepositoryImpl
import com.torlavio.unfold.planner.data.media.local.PlannerMediaLocalDataSource
import com.torlavio.unfold.planner.data.media.local.PlannerMediaLocalDataSourceImpl
import com.torlavio.unfold.planner.data.media.local.file.DefaultPlannerMediaFileManager
import com.torlavio.unfold.planner.data.media.local.file.PlannerMediaFileManager
import com.torlavio.unfold.planner.data.media.remote.PlannerMediaRemoteDataSource
import com.torlavio.unfold.planner.data.media.remote.PlannerMediaRemoteDataSourceImpl
import com.torlavio.unfold.planner.data.push.PlannerPendingNotificationChannels
import com.torlavio.unfold.planner.data.schedule.PlannerScheduleRepositoryImpl
import com.torlavio.unfold.planner.data.schedule.local.PlannerScheduleLocalDataSource
import com.torlavio.unfold.planner.data.schedule.local.PlannerScheduleLocalDataSourceImpl
import com.torlavio.unfold.planner.data.schedule.remote.DefaultPlannerScheduleRemoteDataSource
import com.torlavio.unfold.planner.data.schedule.remote.PlannerScheduleRemoteDataSource
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.deeplink.PlannerDeepLinkRepository
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.UnifiedMediaRepository
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.DefaultPlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.push.notification.channel.Pending
import com.torlavio.unfold.push.registry.PushRegistrant
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Installing this module also installs the database and network modules, which provide the Room
 * DAOs and Unfold API services to the same component. The Facebook, Instagram and TikTok Graph
 * modules are not pulled in here.
 */
@Module(
    includes = [
        PlannerDatabaseModule::class,
        PlannerNetworkModule::class,
    ]
)
internal abstract class PlannerDataModule {

    // Extension of Notifications module providing notification channels
    @Binds
    @IntoSet
    abstract fun plannerPendingNotificationChannels(
        pending: PlannerPendingNotificationChannels
    ): Pending.Channels

    // Extension of Push Notifications module
    @Binds
    @IntoSet
    abstract fun plannerPushRegistrant(pushRegistrant: PlannerPushRegistrant): PushRegistrant
    // End of extension of Push Notifications module

    @Binds
    @Singleton
    abstract fun bindsPlannerRepository(
        implementation: PlannerAuthRepositoryImpl
    ): PlannerAuthRepository

    /**
     * Auth is split into remote, in-memory and local data sources, each bound as its own singleton
     * alongside the auth repository bound above.
     */
    @Binds
    @Singleton
    abstract fun bindsPlannerAuthRemoteDataSource(
        implementation: PlannerAuthRemoteDataSourceImpl
    ): PlannerAuthRemoteDataSource

    /**
     * Scoped once per component, so every consumer of PlannerAuthInMemoryDataSource shares one
     * instance and whatever it holds.
     */
    @Binds
    @Singleton
    abstract fun bindsPlannerAuthInMemoryDataSource(
        implementation: DefaultPlannerAuthInMemoryDataSource
    ): PlannerAuthInMemoryDataSource

    @Binds
    @Singleton
    abstract fun bindsPlannerAuthLocalDataSource(
        implementation: PlannerAuthLocalDataSourceImpl
    ): PlannerAuthLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsPlannerMediaRepository(
        implementation: PlannerMediaRepositoryImpl
    ): PlannerMediaRepository

    /**
     * Schedule and media each follow the same split into repository, local and remote data
     * sources, all scoped once per component.
     */
    @Binds
    @Singleton
    abstract fun bindsPlannerScheduleLocalDataSource(
        implementation: PlannerScheduleLocalDataSourceImpl
    ): PlannerScheduleLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsPlannerMediaLocalDataSource(
        implementation: PlannerMediaLocalDataSourceImpl
    ): PlannerMediaLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsUnifiedMediaRepository(
        implementation: UnifiedMediaRepositoryImpl
    ): UnifiedMediaRepository

    @Binds
    @Singleton
    abstract fun bindsPlannerMediaRemoteDataSource(
        implementation: PlannerMediaRemoteDataSourceImpl
    ): PlannerMediaRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindsPlannerScheduleRemoteDataSource(
        implementation: DefaultPlannerScheduleRemoteDataSource
    ): PlannerScheduleRemoteDataSource

    @Binds
    @Singleton
    abstract fun bindsPlannerScheduleRepository(
        implementation: PlannerScheduleRepositoryImpl
    ): PlannerScheduleRepository

    /**
     * The pending link lives in the repository's state flow, so registering and observing only
     * meet when both sides get this one singleton instance. An unscoped binding would hand each
     * side a separate, empty flow.
     */
    @Binds
    @Singleton
    abstract fun bindsPlannerDeepLinkRepository(
        implementation: DefaultPlannerDeepLinkRepository
    ): PlannerDeepLinkRepository

    @Binds
    @Singleton
    abstract fun bindsPlannerMediaFileManager(
        implementation: DefaultPlannerMediaFileManager
    ): PlannerMediaFileManager

    /**
     * The calendar interface and its default implementation sit in the domain package, yet are
     * bound here with the data bindings.
     */
    @Binds
    @Singleton
    abstract fun bindsPlannerScheduleCalendar(
        implementation: DefaultPlannerScheduleCalendar
    ): PlannerScheduleCalendar
}
