/*
 * Builds filter entities on demand from the name list in FilterNames. Each entity is marked
 * premium when its name also appears in the premium name collection, so all and byName agree on
 * the flag.
 */
package com.torlavio.unfold.data.effects

import com.torlavio.unfold.util.filter.FilterNames
import javax.inject.Inject

class FiltersAndEffectsRepositoryImpl @Inject constructor() : FiltersAndEffectsRepository {

    override fun all(): List<FilterEntity> = FilterNames.ALL_FILTER_NAMES.map {
        FilterEntity(it, it in FilterNames.PREMIUM_FILTERS_AND_EFFECTS_NAMES)
    }

    /**
     * Exact, case-sensitive match; returns null when the name is not in the full list.
     */
    override fun byName(name: String): FilterEntity? = FilterNames.ALL_FILTER_NAMES.find {
        it == name
    }?.let {
        FilterEntity(it, it in FilterNames.PREMIUM_FILTERS_AND_EFFECTS_NAMES)
    }
}
