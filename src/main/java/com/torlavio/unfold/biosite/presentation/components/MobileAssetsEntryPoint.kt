/*
 * Exposes the singleton NetworkBuildConfigProvider through a Hilt entry point, so code without
 * constructor injection, such as composables, can reach it.
 */
package com.torlavio.unfold.biosite.presentation.components

import com.torlavio.unfold.network.NetworkBuildConfigProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface MobileAssetsEntryPoint {
    fun networkBuildConfigProvider(): NetworkBuildConfigProvider
}
