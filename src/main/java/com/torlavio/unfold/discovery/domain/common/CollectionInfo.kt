/*
 * Describes a template collection read from JSON through Gson serialized names, and answers the
 * search checks run against it. Deep-link and secret-code matching split comma-separated lists and
 * compare whole entries case-insensitively. Query matching is a case-sensitive substring search
 * over the title, then the id, then the keywords.
 */
package com.torlavio.unfold.discovery.domain.common

import com.google.gson.annotations.SerializedName
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamilyButton
import java.io.Serializable

data class CollectionInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("tag")
    val tag: Badge? = null,
    @SerializedName("keywords")
    val keywords: List<String>? = null,
    @SerializedName("numeric_button")
    val numericButton: String? = null,
    @SerializedName("templates")
    val templates: List<TemplateInfo>,
    @SerializedName("secret_codes")
    val secretCodes: String? = null,
    @SerializedName("deep_links")
    val deepLinks: String? = null,
    @SerializedName("popup")
    val popup: CollectionPopupInfo? = null,
    @SerializedName("button")
    val templatePickerButton: TemplatePickerFamilyButton? = null
) : Serializable {

    /**
     * Only the search text is trimmed, not the entries, so deepLinks "a,b" matches " B " but "a,
     * b" does not match "b".
     */
    fun matchDeepLink(search: String): Boolean =
        deepLinks?.split(",")?.any { it.equals(search.trim(), ignoreCase = true) } ?: false

    fun matchQuery(search: String): Boolean {
        val query = search.trim()
        return if (title.trim().contains(query) || id.contains(query)) {
            true
        } else {
            // A null keywords list counts as empty, so it gives false.
            keywords.orEmpty().any { it.contains(query) }
        }
    }

    fun matchSecretCode(search: String): Boolean =
        secretCodes?.split(",")?.any { it.equals(search.trim(), ignoreCase = true) } ?: false

    /**
     * Only the first template is read, so an empty templates list makes first() throw
     * NoSuchElementException.
     */
    fun matchesAspectRatio(aspectRatio: String): Boolean = templates.first().aspectRatio.contains(aspectRatio)
}
