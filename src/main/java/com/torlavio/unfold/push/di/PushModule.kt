/*
 * Wires the push feature into the dependency graph. Each implementation is bound to its interface,
 * the default channels and channel groups are added to sets of pending items, and the registrant
 * set is declared. The API is built from the Retrofit instance carrying the UNFOLD networking
 * qualifier.
 */
package com.torlavio.unfold.push.di

import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.push.PushApi
import com.torlavio.unfold.push.PushAuthProvider
import com.torlavio.unfold.push.PushRepository
import com.torlavio.unfold.push.PushRepositoryImpl
import com.torlavio.unfold.push.SquarespaceIdProviderImpl
import com.torlavio.unfold.push.notification.channel.DefaultPendingNotificationChannelGroups
import com.torlavio.unfold.push.notification.channel.DefaultPendingNotificationChannels
import com.torlavio.unfold.push.notification.channel.NotificationChannelManager
import com.torlavio.unfold.push.notification.channel.NotificationChannelManagerImpl
import com.torlavio.unfold.push.notification.channel.Pending
import com.torlavio.unfold.push.registry.PushRegistrant
import com.torlavio.unfold.push.registry.PushRegistrar
import com.torlavio.unfold.push.registry.PushRegistrarImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import retrofit2.Retrofit

@Module
abstract class PushModule {

    @Binds
    abstract fun pushRepository(repository: PushRepositoryImpl): PushRepository

    @Binds
    abstract fun pushRegistrar(registrar: PushRegistrarImpl): PushRegistrar

    @Binds
    abstract fun pushAuthProvider(provider: SquarespaceIdProviderImpl): PushAuthProvider

    @Binds
    abstract fun notificationChannelManager(manager: NotificationChannelManagerImpl): NotificationChannelManager

    /**
     * IntoSet adds this one element to Set<Pending.Channels>, so whoever injects the set gets the
     * defaults alongside any other contributions.
     */
    @Binds
    @IntoSet
    abstract fun defaultPendingNotificationChannels(pending: DefaultPendingNotificationChannels): Pending.Channels

    /**
     * Adds the default groups to Set<Pending.Groups> in the same way.
     */
    @Binds
    @IntoSet
    abstract fun defaultPendingNotificationChannelGroups(pending: DefaultPendingNotificationChannelGroups): Pending.Groups

    /** The features that register the device for push groups; there may be none. */
    @Multibinds
    abstract fun pushRegistrants(): Set<PushRegistrant>

    /**
     * Placing the Provides method in a companion object lets it be called without an instance of
     * the abstract module.
     */
    companion object {
        /** The push service is one of the app's own APIs. */
        @Provides
        fun pushApi(@Networking(UNFOLD) retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)
    }
}
