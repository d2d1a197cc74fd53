/*
 * Declares the data contract for the template picker: suspend calls to initialize and check for
 * updates, flows of picker families filtered by aspect ratio and minimum frame count, and lookups
 * of collection info.
 */
package com.torlavio.unfold.discovery.domain.templatepicker

import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import kotlinx.coroutines.flow.Flow

interface TemplatePickerRepository {

    suspend fun initializeData()
    suspend fun checkForUpdates()
    fun observerTemplatePicker(
        aspectRatio: String,
        minimumFrameCount: Int
    ): Flow<List<TemplatePickerFamily>>

    fun observeCollectionFamily(
        collectionFamily: TemplatePickerFamily,
        minimumFrameCount: Int
    ): Flow<List<CollectionInfo>>

    fun refreshComponent()
    /**
     * The nullable result means callers must handle an id that yields no collection.
     */
    suspend fun loadCollectionInfoById(
        collectionId: String,
        minimumFrameCount: Int
    ): CollectionInfo?

    suspend fun loadAllCollections(): List<CollectionInfo>
}
