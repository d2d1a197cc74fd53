/*
 * Keeps discover-screen sections in a local database by turning each DiscoveryTemplateSection into
 * a JSON string with Gson when writing and parsing it back when reading. Sections come either from
 * a per-tab JSON asset through copyInitialFile or from a given list through saveSections. Each row
 * records its tab, position, version and a save timestamp from the injected clock. The asset's
 * version, from getCurrentAvailableVersion, can be compared with the stored one, from
 * getCurrentSavedVersion. The observing methods return Flows that parse every row again on each
 * emission.
 */
package com.torlavio.unfold.discovery.data.catalog.local

import android.app.Application
import com.google.gson.Gson
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.templatepicker.mapper.asBusiness
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTab
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplate
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateSection
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.InputStreamReader
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DiscoverScreenSectionLocalDataSourceImpl @Inject constructor(
    private val clock: Clock,
    private val jsonDecoder: Gson,
    private val application: Application,
    private val dispatchers: CoroutineDispatchers,
    private val database: TemplateInfoDatabase
) : DiscoverScreenSectionLocalDataSource {
    override fun observeSections(tab: DiscoveryTab): Flow<List<DiscoveryTemplateSection>> {
        return database.discoverScreenSectionDao().observeSectionsByTab(tab.name).map {
            // Parsing happens inside the Flow's map, so every database emission parses the full
            // list again.
            it.map { section -> jsonDecoder.fromJson(section.content, DiscoveryTemplateSection::class.java) }
        }
    }

    override suspend fun loadVideoTemplateSection(): DiscoveryTemplateSection? {
        // A missing row gives null without calling Gson.
        return database.discoverScreenSectionDao().loadVideoTemplateSection()?.let {
            jsonDecoder.fromJson(it.content, DiscoveryTemplateSection::class.java)
        }
    }

    override fun observerStartFromScratchSection(): Flow<DiscoveryTemplateSection?> {
        return database.discoverScreenSectionDao().observerStartFromScratchSection().map {
            // A null row becomes a null emission, not a skipped one.
            it?.let {
                jsonDecoder.fromJson(it.content, DiscoveryTemplateSection::class.java)
            }
        }
    }

    override suspend fun loadTemplateInfo(templateId: String): TemplateInfo? {
        return withContext(dispatchers.io) {
            database.templateInfoDao().loadTemplateInfo(templateId)?.asBusiness(jsonDecoder)
        }
    }

    override suspend fun loadAllProductSections(): List<DiscoveryTemplateSection> {
        return coroutineScope {
            // The DAO query runs on the caller's context, and orEmpty turns a null result into an
            // empty list before parsing.
            database.discoverScreenSectionDao().loadAllSectionsByTypes(listOf("product", "vertical_product")).orEmpty().map {
                // Each section is parsed in its own async on the default dispatcher. awaitAll
                // returns results in input order, and if one parse throws, coroutineScope cancels
                // the others and rethrows.
                async(dispatchers.default) {
                    jsonDecoder.fromJson(it.content, DiscoveryTemplateSection::class.java)
                }
            }.awaitAll()
        }
    }

    override suspend fun loadTemplatesForCollection(collectionId: String): List<TemplateInfo> {
        return withContext(dispatchers.io) {
            // Null rows are dropped before mapping, so the result holds only the templates that
            // were found.
            database.templateInfoDao().loadTemplatesForCollection(collectionId).filterNotNull().map { it.asBusiness(jsonDecoder) }
        }
    }

    override suspend fun saveSections(version: Int, tab: DiscoveryTab, list: List<DiscoveryTemplateSection>) {
        // Every row in one save shares the same timestamp, read once from the clock.
        val newSections = list.asLocalList(version, tab, clock.currentTimeInMillis)
        database.discoverScreenSectionDao().overwriteSections(tab, newSections)
    }

    override suspend fun updateLastChangedItems() {
        // All section rows get the current clock time, whatever their tab.
        database.discoverScreenSectionDao().updateLastUpdatedTime(clock.currentTimeInMillis)
    }

    override suspend fun copyInitialFile(tab: DiscoveryTab) {
        withContext(dispatchers.io) {
            val newSections =
                readLocalFile(tab).let { withContext(dispatchers.default) { it.sections.asLocalList(it.version, tab, clock.currentTimeInMillis) } }
            database.discoverScreenSectionDao().saveSections(*newSections)
        }
    }

    override suspend fun countOfSections(): Int {
        return database.discoverScreenSectionDao().countOfSections()
    }

    override suspend fun getCurrentAvailableVersion(tab: DiscoveryTab): Int {
        return withContext(dispatchers.io) {
            // The whole asset is parsed just to read its version.
            readLocalFile(tab).version
        }
    }

    /**
     * 0 when nothing has been saved for this tab yet.
     */
    override suspend fun getCurrentSavedVersion(tab: DiscoveryTab): Int {
        return database.discoverScreenSectionDao().getLatestDiscoverVersion(tab.name)
    }

    override fun observeSections(): Flow<List<DiscoveryTemplateSection>> {
        return database.discoverScreenSectionDao().observeSections().map {
            it.map { section -> jsonDecoder.fromJson(section.content, DiscoveryTemplateSection::class.java) }
        }
    }

    /**
     * Ids come from the tab name and the list index. For a tab named X, sections at version 5
     * become "X-0", "X-1", "X-2" with order 0, 1, 2, so saving that tab again reuses the same ids
     * for the same positions.
     */
    private fun List<DiscoveryTemplateSection>.asLocalList(version: Int, tab: DiscoveryTab, saveTime: Long): Array<DiscoverScreenSectionRoomEntity> {
        return mapIndexed { i, section ->
            DiscoverScreenSectionRoomEntity(id = "${tab.name}-$i", tab = tab.name, type = section.type, order = i, version = version, content = jsonDecoder.toJson(section), lastUpdated = saveTime)
        }.toTypedArray()
    }

    // Need to run this method in background thread
    private fun readLocalFile(tab: DiscoveryTab): DiscoveryTemplate {
        // use closes the InputStreamReader, which also closes the asset stream it wraps, even when
        // Gson throws.
        return InputStreamReader(application.assets.open(tab.path)).use { bufferReader ->
            jsonDecoder.fromJson(bufferReader, DiscoveryTemplate::class.java)
        }
    }
}
