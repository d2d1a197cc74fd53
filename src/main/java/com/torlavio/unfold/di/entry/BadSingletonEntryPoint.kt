package com.torlavio.unfold.di.entry

import com.google.gson.Gson
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets the legacy singletons (db objects, models, view helpers) that Hilt does not build reach the
 * application's bindings.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BadSingletonEntryPoint {
    fun bsColorRepository(): ColorRepository

    fun bsFontRepository(): FontRepository

    fun bsFontTypeRepository(): FontTypeRepository

    fun bsGson(): Gson

    fun bsProFileStorage(): UnfoldProFileStorage

    fun bsSubscriptionRepository(): SubscriptionRepository
}
