/*
 * Contract for local storage of picker families and collections, mapping stored data to domain
 * types for callers.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local

import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerFamilyDeclarative
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily

import kotlinx.coroutines.flow.Flow

interface TemplatePickerLocalDataSource {

    /**
     * The three arguments match the fields of TemplatePickerDeclarativeUi.
     */
    suspend fun saveFamilies(version: Int, storyFamilies: List<TemplatePickerFamilyDeclarative>, postFamilies: List<TemplatePickerFamilyDeclarative>)
    /**
     * The frame count filters results as in the DAO's overloads.
     */
    fun observeFamilies(aspectRation: String, minimumFrameCount: Int): Flow<List<TemplatePickerFamily>>
    fun observeFamilyCollections(family: String, aspectRation: String, minimumFrameCount: Int): Flow<List<CollectionInfo>>
    /**
     * Takes a frame count as well, unlike the DAO lookup by id.
     */
    suspend fun loadCollectionInfoById(collectionId: String, minimumFrameCount: Int): CollectionInfo?
    suspend fun loadAllCollections(): List<CollectionInfo>
    suspend fun copyInitialFile()
    /**
     * The interface has separate methods for the saved version and the available version.
     */
    suspend fun getCurrentSavedVersion(): Int
    suspend fun getCurrentAvailableVersion(): Int
    suspend fun updateLastChangedItems()
    suspend fun countOfFamilies(): Int
}
