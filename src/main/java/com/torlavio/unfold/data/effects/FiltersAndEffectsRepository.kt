/*
 * Read-only lookup of filter entities, either the full list or one by name.
 */
package com.torlavio.unfold.data.effects

interface FiltersAndEffectsRepository {

    fun all(): List<FilterEntity>

    fun byName(name: String): FilterEntity?
}
