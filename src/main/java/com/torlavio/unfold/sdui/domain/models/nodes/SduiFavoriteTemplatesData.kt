/*
 * Payload for the favorite-templates node: seven plain string fields, stored as given with no
 * defaults or checks.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

class SduiFavoriteTemplatesData(
    val emptyStateTitleKey: String,
    val emptyStateBodyKey: String,
    val emptyStateButtonKey: String,
    val emptyStateButtonPath: String,
    val reelsTitleKey: String,
    val storiesTitleKey: String,
    val postsTitleKey: String,
)
