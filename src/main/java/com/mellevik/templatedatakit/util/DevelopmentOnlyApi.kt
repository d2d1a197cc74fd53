package com.mellevik.templatedatakit.util

/**
 * This public API is only visible for internal development. It can be visible to solutions developers only for testing
 * purposes. Everything must stay `internal`.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class DevelopmentOnlyApi
