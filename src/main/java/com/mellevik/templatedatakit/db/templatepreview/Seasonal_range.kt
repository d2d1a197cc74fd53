/*
 * Immutable value pairing a group_id with start and end Long bounds.
 */
package com.mellevik.templatedatakit.db.templatepreview

data class Seasonal_range(
    val group_id: String,
    val start: Long,
    val end: Long,
)
