/*
 * Keeps downloaded track audio in a "sounds" folder inside the app's private files directory, with
 * one subfolder per provider, and removes files that no registered track still claims. download
 * gets a URL, streams the response into a freshly recreated .m4a file and returns its path, or
 * null on any failure. deleteAbandonedTracks cleans one provider folder chosen by a remote feature
 * flag and then removes any directories left empty. isDownloaded only checks that the track's
 * stored path exists, and all public work runs on the IO dispatcher.
 */
package com.torlavio.unfold.data.sounds

import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.sounds.api.MobileAssetSoundsApi
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import timber.log.Timber

class SoundsAssetsRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val trackRepository: TrackRepository,
    private val epidemicSoundsApi: dagger.Lazy<EpidemicSoundsApi>,
    private val soundsAssetsApi: dagger.Lazy<MobileAssetSoundsApi>,
    private val dispatchers: CoroutineDispatchers,
    private val featureConfigProvider: RemoteFeatureConfigProvider,
) : SoundsAssetsRepository {

    private val soundsDirectory: String by lazy { "${context.filesDir}/sounds" }

    private val logger get() = Timber.tag(LOG_TAG)

    /**
     * Deletes any existing file before creating an empty one, so a repeated download never keeps
     * stale or partial bytes from an earlier attempt.
     */
    private fun createAudioFile(filename: String): File {
        return File(soundsDirectory, filename).apply {
            parentFile?.mkdirs()
            delete()
            createNewFile()
        }
    }

    private suspend fun deleteAbandonedTracksForProvider(provider: SoundsProvider) {
        val registeredTrackIds = trackRepository.allTracksForProvider(provider).map(Track::providerTrackId)
        // Files are matched by name without extension, so "123.m4a" is kept only if a registered
        // track has providerTrackId "123". A missing folder returns early.
        val abandonedEpidemicTrackFiles = File("$soundsDirectory/$provider")
            .takeIf(File::exists)
            ?.takeIf(File::isDirectory)
            ?.listFiles()
            ?.filter { it.nameWithoutExtension !in registeredTrackIds }
            ?: return
        abandonedEpidemicTrackFiles.forEach(File::delete)

        // Delete the directory if all files are deleted
        File("$soundsDirectory/$provider").listFiles()?.takeIf { it.isEmpty() }?.let {
            File("$soundsDirectory/$provider").delete()
        }
    }

    override suspend fun deleteAbandonedTracks() {
        return withContext(dispatchers.io) {
            // Only the flagged provider's folder is cleaned, so files in the other provider's
            // folder stay and keep the root folder from being deleted.
            val provider = if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
                SoundsProvider.AUDIIO_CDN
            } else {
                SoundsProvider.EPIDEMIC_SOUND
            }
            deleteAbandonedTracksForProvider(provider)

            // Delete the root directory if all files and dirs are deleted
            File(soundsDirectory).takeIf(File::exists)?.takeIf(File::isDirectory)?.listFiles()
                ?.takeIf { it.isEmpty() }?.also {
                    File(soundsDirectory).delete()
                }
        }
    }

    private suspend fun freshDownloadUrl(track: Track): String? {
        return runCatching {
            // A stored downloadUrl wins, and the API is called only when it is null. A null
            // providerTrackId throws here and ends as a logged null.
            track.downloadUrl ?: epidemicSoundsApi.get().fetchTrackDownloadLink(
                trackId = requireNotNull(track.providerTrackId)
            ).url
        }.onFailure(logger::e).getOrNull()
    }

    override suspend fun download(track: Track): String? {
        return withContext(dispatchers.io) {
            runCatching {
                // A null URL leaves withContext with null directly, so nothing further is logged.
                val downloadUrl = freshDownloadUrl(track) ?: return@withContext null
                val responseBody = soundsAssetsApi.get().downloadAudio(downloadUrl).body()?.source()
                checkNotNull(responseBody) {
                    "Unable to download audio file for track ${track.providerTrackId}"
                }

                // The provider subfolder matches the layout that deleteAbandonedTracksForProvider
                // scans, so these files can be pruned later.
                val trackFile = createAudioFile("${track.provider}/${track.providerTrackId}.m4a")
                val sink = trackFile.sink().buffer()

                // Source and sink are both closed after writeAll, even when the copy throws.
                responseBody.use { source ->
                    sink.use {
                        it.writeAll(source)
                    }
                }

                return@runCatching trackFile.path
            }.onFailure { throwable ->
                logger.e(throwable)
            }.getOrNull()
        }
    }

    override suspend fun isDownloaded(track: Track): Boolean {
        return withContext(dispatchers.io) {
            runCatching {
                // A null path or any exception while checking the file gives false.
                requireNotNull(track.trackFilePath).let(::File).exists()
            }.getOrDefault(false)
        }
    }

    companion object {
        private const val LOG_TAG = "SoundsAssetsRepository"
    }
}
