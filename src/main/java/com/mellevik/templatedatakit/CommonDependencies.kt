/*
 * Declares the platform-independent dependency set that is layered on top of PlatformDependencies.
 * Members such as databaseDownloader, databaseUpdater and mobileAssetsApi are factory functions.
 * In contrast, databaseQueries, storageSettings, templateDataKitStorage and coroutineScope are
 * properties, which an implementation can back with single shared instances. The preview
 * repository factory is the only member that takes arguments: the caller must supply its
 * TranslationProvider and HostBuildConfig.
 */
package com.mellevik.templatedatakit

import com.russhwolf.settings.Settings
import com.mellevik.templatedatakit.api.MobileAssetsApi
import com.mellevik.templatedatakit.db.DatabaseArchiveDecompressor
import com.mellevik.templatedatakit.db.DatabaseDownloader
import com.mellevik.templatedatakit.db.DatabaseProvider
import com.mellevik.templatedatakit.db.DatabaseQueries
import com.mellevik.templatedatakit.db.DatabaseUpdater
import com.mellevik.templatedatakit.environment.HostBuildConfig
import com.mellevik.templatedatakit.repository.TemplatePreviewDatabaseRepository
import com.mellevik.templatedatakit.repository.TranslationProvider
import com.mellevik.templatedatakit.signing.TemplateDataKitSignatureVerifier
import com.mellevik.templatedatakit.storage.TemplateDataKitStorage

import kotlinx.coroutines.CoroutineScope

internal interface CommonDependencies : PlatformDependencies {
    fun databaseArchiveDecompressor(): DatabaseArchiveDecompressor

    fun databaseDownloader(): DatabaseDownloader

    fun databaseProvider(): DatabaseProvider

    fun databaseUpdater(): DatabaseUpdater

    val databaseQueries: DatabaseQueries

    val storageSettings: Settings

    val templateDataKitStorage: TemplateDataKitStorage

    val coroutineScope: CoroutineScope

    fun mobileAssetsApi(): MobileAssetsApi

    fun templateDataKitSignatureVerifier(): TemplateDataKitSignatureVerifier

    fun templatePreviewDatabaseRepository(
        translationProvider: TranslationProvider,
        hostBuildConfig: HostBuildConfig,
    ): TemplatePreviewDatabaseRepository
}
