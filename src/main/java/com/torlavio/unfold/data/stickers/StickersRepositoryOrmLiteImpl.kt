package com.torlavio.unfold.data.stickers

import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.threading.CoroutineDispatchers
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
}
