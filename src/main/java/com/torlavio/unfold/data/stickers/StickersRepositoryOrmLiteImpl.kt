/*
 * Loads stickers from the legacy Stickers table and turns Giphy media into a sticker backed by a
 * local GIF file, all on the IO dispatcher.
 */
package com.torlavio.unfold.data.stickers

import com.giphy.sdk.core.models.Media
import com.torlavio.unfold.app
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.getGifsDirectory
import java.io.File
import java.io.IOException
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** [StickersRepository] over the OrmLite sticker table. */
class StickersRepositoryOrmLiteImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
) : StickersRepository {

    override suspend fun loadStickerById(id: String): Sticker = withContext(dispatchers.io) {
        Stickers.byId(id) ?: throw NoSuchElementException("No sticker with id $id")
    }

    override suspend fun loadStickersByCategory(category: StickerCategory): List<Sticker> =
        withContext(dispatchers.io) { Stickers.allByCategory(category) }

    override suspend fun retrieveStickerByMedia(media: Media): Sticker = withContext(dispatchers.io) {
        // The file is named by the media id, so a GIF already fetched is reused. mkdirs creates
        // the folder on first use.
        val file = File(getGifsDirectory(app).apply { mkdirs() }, "${media.id}.gif")
        try {
            if (!file.exists()) URL(media.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (exception: IOException) {
            // Removes a partly written file, so a later call fetches again instead of reusing it.
            file.delete()
            throw NoSuchElementException("GIF ${media.id} couldn't be fetched: ${exception.message}")
        }
        // The sticker is built in memory only and carries just the media id and the file's
        // absolute path.
        Sticker().apply {
            id = media.id
            fileName = file.absolutePath
        }
    }
}
