/*
 * Converts a server-driven start-from-scratch sub-option into the legacy
 * StartFromScratchSubOption. It maps the type to a prefix string and parses a numeric id out of
 * templateId.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiStartFromScratchSubOption(
    val type: StartFromScratchSubOption.Type,
    val templateId: String?,
    val title: String,
    val thumbnail: DiscoveryTemplateMediaPreview,
    val thumbnailDark: DiscoveryTemplateMediaPreview?,
    val thumbnailOverlay: String?,
    val requirements: SduiRequirementsModel?,
) {
    // Strips the legacy template prefixes and parses the remaining numeric id, or null if it isn't a number.
    private fun resolveLegacyTemplateId(): Int? =
        runCatching {
            // For example, "SFS_BLANK-Template12" becomes 12. A null templateId yields null, and a
            // non-numeric remainder throws NumberFormatException, which runCatching turns into
            // null.
            templateId
                ?.replace("SFS-Template", "")
                ?.replace("SFS_BLANK-Template", "")
                ?.toInt()
        }.getOrNull()

    /**
     * The caller's translatedTitle is passed instead of this.title.
     */
    fun toLegacy(
        translatedTitle: String,
        isBetaFeature: Boolean,
    ): StartFromScratchSubOption =
        StartFromScratchSubOption(
            this.type,
            translatedTitle,
            thumbnail,
            thumbnailDark,
            thumbnailOverlay,
            when (type) {
                // TEMPLATE gets no prefix, and because the when has no else branch, a new Type
                // needs a branch here.
                StartFromScratchSubOption.Type.BLANK -> "SFS_BLANK"
                StartFromScratchSubOption.Type.MEDIA -> "SFS"
                StartFromScratchSubOption.Type.TEMPLATE -> null
            },
            resolveLegacyTemplateId(),
            isBetaFeature,
        )
}
