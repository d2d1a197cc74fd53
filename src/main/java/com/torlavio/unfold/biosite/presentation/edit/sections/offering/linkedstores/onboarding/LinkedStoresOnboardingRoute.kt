package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding

/**
 * The inner screens of the linked stores onboarding. The paths follow the names of the screens'
 * header images (provider-selection, get-started-squarespace, ...).
 */
enum class LinkedStoresOnboardingRoute(path: String) {
    PROVIDER_SELECTION(path = "provider-selection"),
    GET_STARTED_WITH_SQUARESPACE(path = "get-started-squarespace"),
    IMPORT_FROM_SHOPIFY(path = "import-from-shopify"),
    IMPORT_FROM_ETSY(path = "import-from-etsy");

    val route = "linked-stores-onboarding/$path"

    companion object {
        /**
         * An unknown or null route resolves to fallback, or to PROVIDER_SELECTION when no fallback
         * is given.
         */
        fun from(route: String?, fallback: LinkedStoresOnboardingRoute? = null) =
            entries.find { it.route == route } ?: fallback ?: PROVIDER_SELECTION
    }
}
