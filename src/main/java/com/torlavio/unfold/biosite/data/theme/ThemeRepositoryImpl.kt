/*
 * Fetches the bio-site theme catalog from StaticLibraryApi and maps each remote model to a domain
 * entity. Templates, color themes, font packs and both layout kinds are kept in memory after the
 * first non-empty result. Icons and backgrounds are fetched again on every call. Templates and
 * font packs first download their font files into app storage, so callers receive local file paths
 * instead of URLs. Fetch failures in the cached loaders are caught and produce an empty list, and
 * the next call tries again.
 */
package com.torlavio.unfold.biosite.data.theme

import android.content.Context
import com.torlavio.unfold.biosite.data.biosite.asBusinessEntity
import com.torlavio.unfold.biosite.data.biosite.remote.api.StaticLibraryApi
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundImage
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableBackgroundVideo
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableFontPack
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okio.GzipSource
import okio.buffer

/**
 * An empty cached list, whether from a failure or an empty response, is treated as "not loaded",
 * so the next call fetches again.
 */
internal class ThemeRepositoryImpl @Inject constructor(
    private val staticLibraryApi: StaticLibraryApi,
    private val dispatchers: CoroutineDispatchers,
    @ApplicationContext context: Context,
) : ThemeRepository {

    private var templates: List<AvailableTemplate> = emptyList()
    private var fontPacks: List<AvailableFontPack> = emptyList()
    private var linkLayouts: List<AvailableLayout> = emptyList()
    private var headerLayouts: List<AvailableLayout> = emptyList()
    private var colorThemes: List<AvailableColorTheme> = emptyList()

    /**
     * The directory is created on first use, which happens only when a font path is built.
     */
    private val fontsRootDirectory: File by lazy {
        File("${context.filesDir}/bio-site-fonts").apply {
            mkdirs()
        }
    }

    /**
     * Holds file names ("id.extension") written by this instance. It lives only in memory, so
     * after a restart fonts are downloaded again even if the files already exist.
     */
    private val downloadedFonts: MutableSet<String> = mutableSetOf()

    override suspend fun loadTemplates(): List<AvailableTemplate> {
        if (templates.isNotEmpty()) return templates

        // A failed catalog fetch or mapping leaves templates empty. A failed font download does
        // not land here, because downloadFontFile returns null instead of throwing.
        runCatching {
            // Fonts for each persona are downloaded one after another, primary before secondary. A
            // null path is passed on when a download fails.
            templates = staticLibraryApi.fetchTemplates().personas.map { persona ->
                persona.asBusinessEntity(
                    primaryFontLocalPath = downloadFontFile(
                        fontId = persona.content.fonts.primary.id,
                        fontFileUrl = persona.content.fonts.primary.url,
                    ),
                    secondaryFontLocalPath = downloadFontFile(
                        fontId = persona.content.fonts.secondary.id,
                        fontFileUrl = persona.content.fonts.secondary.url,
                    ),
                )
            }
        }

        return templates
    }

    override suspend fun loadTemplate(templateId: String): AvailableTemplate? {
        // Triggers the full template load, including font downloads, if nothing is cached. Returns
        // null when the id is absent or loading failed.
        return loadTemplates().firstOrNull { it.id == templateId }
    }

    override suspend fun loadIcons(): List<AvailableIcon> {
        // Not cached and not wrapped in runCatching, so network errors reach the caller.
        return staticLibraryApi.fetchIcons().linkIcons.map { it.asBusinessEntity() }
    }

    override suspend fun loadImageBackgrounds(): List<AvailableBackgroundImage> {
        return staticLibraryApi.fetchImageBackgrounds().asBusinessEntity()
    }

    override suspend fun loadVideoBackgrounds(): List<AvailableBackgroundVideo> {
        return staticLibraryApi.fetchVideoBackgrounds().map { it.asBusinessEntity() }
    }

    override suspend fun loadColorThemes(): List<AvailableColorTheme> {
        if (colorThemes.isNotEmpty()) return colorThemes

        runCatching {
            val remote = staticLibraryApi.fetchColorThemes()
            colorThemes = remote.colorThemes.map { theme ->
                theme.asBusinessEntity(
                    defaultCategoryName = remote.categoryNames[theme.category]?.default.orEmpty(),
                )
            }
        }

        return colorThemes
    }

    /**
     * Each pack downloads in its own async child inside supervisorScope, so packs run concurrently
     * while primary and secondary stay in order within a pack.
     */
    override suspend fun loadFonts(): List<AvailableFontPack> = supervisorScope {
        if (fontPacks.isNotEmpty()) return@supervisorScope fontPacks

        runCatching {
            fontPacks = staticLibraryApi.fetchFontPacks()
                .fontPacks
                .map { pack ->
                    async {
                        val primaryFontPath = downloadFontFile(
                            fontId = pack.primary.id,
                            fontFileUrl = pack.primary.url,
                        )
                        val secondaryFontPath = downloadFontFile(
                            fontId = pack.secondary.id,
                            fontFileUrl = pack.secondary.url,
                        )

                        pack.asBusinessEntity(primaryFontPath, secondaryFontPath)
                    }
                }
                .awaitAll()
        }

        fontPacks
    }

    override suspend fun loadLinkLayouts(): List<AvailableLayout> {
        if (linkLayouts.isNotEmpty()) return linkLayouts

        runCatching {
            val remote = staticLibraryApi.fetchLinkLayouts()
            linkLayouts = remote.layouts.map { layout ->
                layout.asBusinessEntity(
                    defaultName = remote.categoryNames[layout.category]?.default.orEmpty(),
                )
            }
        }

        return linkLayouts
    }

    override suspend fun loadHeaderLayouts(): List<AvailableLayout> {
        if (headerLayouts.isNotEmpty()) return headerLayouts

        runCatching {
            val remote = staticLibraryApi.fetchHeaderLayouts()
            headerLayouts = remote.layouts.map { layout ->
                layout.asBusinessEntity(
                    defaultName = remote.categoryNames[layout.category]?.default.orEmpty(),
                )
            }
        }

        return headerLayouts
    }

    private suspend fun downloadFontFile(fontId: String, fontFileUrl: String): String? {
        // The extension comes from the URL: id "serif" with a URL ending in "Serif-Bold.ttf" gives
        // "serif.ttf". A URL without a dot gives the whole URL as the extension.
        val fileName = "$fontId.${fontFileUrl.substringAfterLast(".")}"
        val outputPath: String = "${fontsRootDirectory.path}/$fileName"

        // Fonts already written during this session are reused without downloading again
        if (downloadedFonts.contains(fileName)) return outputPath

        return runCatching {
            val downloadFontResponse = staticLibraryApi.downloadFont(fontFileUrl)
            val inputStream = withContext(dispatchers.io) {
                val body = requireNotNull(downloadFontResponse.body())
                // When the response says its body is gzip-compressed, the stream is decompressed
                // here before it is written. Otherwise the raw bytes are copied.
                if (downloadFontResponse.headers()["Content-Encoding"] == "gzip") {
                    GzipSource(body.source()).buffer().inputStream()
                } else {
                    body.byteStream()
                }
            }

            // Overwrites any existing file at outputPath, and use closes both streams even if the
            // copy fails.
            withContext(dispatchers.io) {
                inputStream.use { input ->
                    FileOutputStream(outputPath).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }.map {
            // The name is recorded only after a successful write, so a failed download returns
            // null and will be retried on a later call.
            downloadedFonts.add(fileName)
            outputPath
        }.getOrNull()
    }
}
