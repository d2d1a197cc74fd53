/*
 * Exposes singleton-scoped dependencies from the Hilt SingletonComponent, so code that cannot be
 * injected can fetch theme utilities, the drawable memory cache, legacy repositories, remote
 * feature config, error reporting and the dialog holder.
 */
package com.torlavio.unfold.app

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.dialog.DialogReferenceHolder
import com.torlavio.unfold.db.LegacyDbRepositories
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt supplies each member from the singleton graph; the properties and functions are equivalent
 * accessors.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UnfoldApplicationLegacyEntryPoint {
    val themeUtils: ThemeUtils

    fun unfoldApplicationMemoryCache(): UnfoldApplicationMemoryCache

    val legacyDbRepositories: LegacyDbRepositories

    fun featureConfigProvider(): RemoteFeatureConfigProvider

    val errorReporter: ErrorReporter

    fun dialogReferenceHolder(): DialogReferenceHolder
}
