/*
 * Stores and reads the template picker catalog in the template info database. saveFamilies turns
 * story and post families into row holders and rewrites the tables in one transaction;
 * copyInitialFile does the same from the bundled asset, and the two version getters let a caller
 * compare what is stored with what is bundled. Reads come back as flows or suspend loads, each row
 * mapped back to domain objects with the same Gson. Flow results are decoded on the default
 * dispatcher, while saveFamilies, the collection loads and the file reads switch to io.
 */
package com.torlavio.unfold.discovery.data.templatepicker.local

import android.app.Application
import androidx.room.withTransaction
import com.google.gson.Gson
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerDeclarativeUi
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerFamilyDeclarative
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asBusiness
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asLocalList
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asLocalListHolder
import com.torlavio.unfold.discovery.domain.common.CollectionInfo
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The template picker's families, their collections and the collections' templates, kept in the
 * template info database. The bundled file sits in the assets under the same path as the remote
 * one, and seeds the tables on first start.
 */
class TemplatePickerLocalDataSourceImpl @Inject constructor(
    private val clock: Clock,
    private val jsonDecoder: Gson,
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val database: TemplateInfoDatabase
) : TemplatePickerLocalDataSource {

    private val dao
        get() = database.templatePickerFamilyDao()

    /**
     * Replaces every family and its collections; the collections' templates are added where the
     * catalog doesn't hold them yet.
     */
    override suspend fun saveFamilies(
        version: Int,
        storyFamilies: List<TemplatePickerFamilyDeclarative>,
        postFamilies: List<TemplatePickerFamilyDeclarative>
    ) = withContext(dispatchers.io) {
        // One timestamp for every row written by this save, so all families and collections of a
        // version share it.
        val saveTime = clock.currentTimeInMillis
        val holders = storyFamilies.asLocalListHolder(jsonDecoder, version, saveTime) +
            postFamilies.asLocalListHolder(jsonDecoder, version, saveTime)
        // The delete and all the inserts commit together: a throw midway rolls everything back and
        // the previous catalog stays.
        database.withTransaction {
            dao.deleteAll()
            holders.forEach { holder ->
                val family = holder.localFamily
                // Family, then its collections, then their templates: parent rows exist before the
                // rows whose foreign keys name them.
                dao.saveFamily(family)
                // Spread into varargs; a family with no collections passes an empty array.
                dao.saveCollection(
                    *holder.collections.asLocalList(jsonDecoder, family.label, family.aspectRatio, saveTime).toTypedArray()
                )
                dao.saveTemplatesIfNotExists(
                    *holder.collections.flatMap { it.templates }.asLocalList(jsonDecoder, saveTime).toTypedArray()
                )
            }
        }
    }

    /**
     * minimumFrameCount goes to the DAO query; only the JSON decoding happens here.
     */
    override fun observeFamilies(aspectRation: String, minimumFrameCount: Int): Flow<List<TemplatePickerFamily>> =
        dao.observeFamilies(aspectRation, minimumFrameCount)
            .map { families -> families.map { it.asBusiness(jsonDecoder) } }
            .flowOn(dispatchers.default)

    override fun observeFamilyCollections(
        family: String,
        aspectRation: String,
        minimumFrameCount: Int
    ): Flow<List<CollectionInfo>> = dao.observeCollections(family, aspectRation, minimumFrameCount)
        .map { collections -> collections.map { it.asBusiness(jsonDecoder) } }
        .flowOn(dispatchers.default)

    override suspend fun loadCollectionInfoById(collectionId: String, minimumFrameCount: Int): CollectionInfo? =
        withContext(dispatchers.io) {
            // Null when the id is unknown. Here the frame filter runs in Kotlin: with a minimum of
            // 3, templates of 2, 3 and 5 frames leave those of 3 and 5.
            dao.loadCollectionInfoById(collectionId)
                ?.asBusiness(jsonDecoder)
                ?.withMinimumFrameCount(minimumFrameCount)
        }

    /**
     * No frame filter is applied to these collections.
     */
    override suspend fun loadAllCollections(): List<CollectionInfo> = withContext(dispatchers.io) {
        dao.loadAllCollections().map { it.asBusiness(jsonDecoder) }
    }

    /**
     * The asset is read and parsed on io, then saved under the version written in the file.
     */
    override suspend fun copyInitialFile() {
        val bundled = withContext(dispatchers.io) { readLocalFile() }
        saveFamilies(bundled.version, bundled.storyFamilies, bundled.postFamilies)
    }

    override suspend fun getCurrentSavedVersion(): Int = dao.getLatestFamilyVersion()

    /**
     * Opens and parses the whole asset on each call just to read its version.
     */
    override suspend fun getCurrentAvailableVersion(): Int = withContext(dispatchers.io) {
        readLocalFile().version
    }

    /**
     * Both tables get the same instant.
     */
    override suspend fun updateLastChangedItems() {
        val now = clock.currentTimeInMillis
        dao.updateLastUpdatedTime(now)
        dao.updateLastCollectionUpdatedTime(now)
    }

    override suspend fun countOfFamilies(): Int = dao.countOfFamilies()

    /**
     * Templates with fewer frames than the user's media count are left out, as the favorites query
     * does.
     */
    private fun CollectionInfo.withMinimumFrameCount(minimumFrameCount: Int): CollectionInfo =
        copy(templates = templates.filter { it.countOfFrames >= minimumFrameCount })

    /**
     * use closes the reader, and with it the asset stream it wraps.
     */
    private fun readLocalFile(): TemplatePickerDeclarativeUi =
        InputStreamReader(application.assets.open(LOCAL_FILE_PATH)).use { reader ->
            jsonDecoder.fromJson(reader, TemplatePickerDeclarativeUi::class.java)
        }

    private companion object {
        const val LOCAL_FILE_PATH = "ui/template_picker/declarative/android/v7/data.json"
    }
}
