package com.torlavio.unfold.data.color

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.Color

/**
 * The stored colours: the built-in palette and the brand colours the user uploaded.
 */
interface ColorRepository : BaseRepository<Color, String> {

    suspend fun all(): List<Color>

    suspend fun deleteById(id: String): Int

    suspend fun createOrUpdate(color: Color): Int

    suspend fun allBuiltInColors(): List<Color>

    suspend fun allBrandColors(): List<Color>

    suspend fun countBrandColors(): Long
}
