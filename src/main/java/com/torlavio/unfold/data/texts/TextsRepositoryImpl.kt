/*
 * Fetches pack descriptions, additional info, version and keyed texts from the TextContainers DAO.
 * Each call switches to the IO dispatcher and wraps the DAO access in runCatching, so a thrown
 * exception is logged under the repository tag and callers receive null instead.
 */
package com.torlavio.unfold.data.texts

import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.domain.text.TextsRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class TextsRepositoryImpl @Inject constructor(
    private val textsDao: TextContainers,
    private val dispatchers: CoroutineDispatchers
) : TextsRepository {

    /**
     * A getter rather than a stored value, so Timber.tag is applied afresh each time a failure is
     * logged, since the tag only holds for the next log call.
     */
    private val logger get() = Timber.tag(LOG_TAG)


    override suspend fun getDescription(id: String) = withContext(dispatchers.io) {
        runCatching { textsDao.getPackDescription(id) }
            .onFailure(logger::e)
            .getOrNull()
    }

    override suspend fun getLongDescription(id: String) = withContext(dispatchers.io) {
        runCatching { textsDao.getPackLongDescription(id) }
            .onFailure(logger::e)
            .getOrNull()
    }

    override suspend fun getAdditionalInfo(id: String) = withContext(dispatchers.io) {
        runCatching { textsDao.getPackAdditionalInfo(id) }
            .onFailure(logger::e)
            .getOrNull()
    }

    override suspend fun loadVersionById(id: String) = withContext(dispatchers.io) {
        // Null here means either no container with this id or a failed query.
        runCatching { textsDao.byId(id)?.version }
            .onFailure(logger::e)
            .getOrNull()
    }

    /**
     * Looks up one text by both pack id and key, and failures again yield null.
     */
    override suspend fun getText(id: String, key: String) = withContext(dispatchers.io) {
        runCatching { textsDao.getText(id, key) }
            .onFailure(logger::e)
            .getOrNull()
    }

    companion object {
        private const val LOG_TAG = "TextsRepository"
    }
}
