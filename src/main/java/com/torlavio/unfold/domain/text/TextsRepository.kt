package com.torlavio.unfold.domain.text

/**
 * The texts of the packs (collections) in the device's language: their descriptions and the
 * texts stored under a key. Null where a pack has no such text.
 */
interface TextsRepository {
    suspend fun getDescription(id: String): String?

    suspend fun getLongDescription(id: String): String?

    suspend fun getAdditionalInfo(id: String): String?

    suspend fun loadVersionById(id: String): Int?

    suspend fun getText(id: String, key: String): String?
}
