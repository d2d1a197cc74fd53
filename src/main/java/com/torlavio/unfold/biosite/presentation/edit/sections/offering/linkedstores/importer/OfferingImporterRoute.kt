/*
 * Maps importer screens to navigation route strings and resolves a route string back to a screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

internal enum class OfferingImporterRoute(path: String) {

    STORE_SELECTION(path = "store-selection"),

    ITEM_SELECTION(path = "item-selection");

    val route = "linked-store-importer/$path"

    companion object {
        /**
         * For example, "linked-store-importer/store-selection" yields STORE_SELECTION; an unknown
         * route yields the fallback, or ITEM_SELECTION when none is given.
         */
        fun from(route: String, fallback: OfferingImporterRoute? = null) =
            entries.find { it.route == route } ?: fallback ?: ITEM_SELECTION
    }

}
