/*
 * Declares three groups of calls. The get…Ids calls take lists of version-control records of one
 * kind and give string ids. The copy…Entity calls give the text container, product or subscription
 * of one id. The copy…Files calls handle the files of one id. Every call except getProcessName
 * suspends, so implementations may suspend for disk or network work.
 */
package com.torlavio.unfold.data.sync

import com.torlavio.unfold.data.versioncontrol.CollectionVersionControl
import com.torlavio.unfold.data.versioncontrol.LocaleVersionControl
import com.torlavio.unfold.data.versioncontrol.SubscriptionVersionControl
import com.torlavio.unfold.data.versioncontrol.VideoTemplateVersionControl
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.models.TextsContainer
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import java.io.File

/**
 * Where the sync delta manager takes the ids, entities and files of the version-controlled
 * data from.
 */
interface SyncDeltaCopyFiles {

    fun getProcessName(): String

    suspend fun getTextIds(supportedLocale: List<LocaleVersionControl>): List<String>

    suspend fun getCollectionIds(collections: List<CollectionVersionControl>): List<String>

    suspend fun getVideoTemplateIds(videoTemplates: List<VideoTemplateVersionControl>): List<String>

    suspend fun getSubscriptionIds(subscriptions: List<SubscriptionVersionControl>): List<String>

    suspend fun copyTextEntity(supportedLocaleId: String): TextsContainer

    suspend fun copyProductEntity(productId: String): Product

    suspend fun copySubscriptionEntity(subscriptionId: String): Subscription

    suspend fun copyProductFiles(productId: String)

    suspend fun copyProductCollectionFiles(productId: String)

    /**
     * Only the subscription file copy takes its destination folder from the caller.
     */
    suspend fun copySubscriptionFiles(subscriptionId: String, destDir: File)
}
