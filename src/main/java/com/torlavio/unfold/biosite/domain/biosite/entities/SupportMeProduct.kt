/*
 * Describes a support-me product whose type and title may be null, and TIP is its only type.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SupportMeProduct(
    val type: Type?,
    val productTitle: String?,
    val productId: String? = null,
    val productDescription: String? = null
) {
    enum class Type(val value: String) {
        TIP(value = "TIP")
    }
    companion object {
        const val TIP_DEFAULT_TITLE = "TIP"
    }
}
