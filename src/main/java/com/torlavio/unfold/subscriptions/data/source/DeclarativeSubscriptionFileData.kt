package com.torlavio.unfold.subscriptions.data.source

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys to these properties by name, and SerializedName overrides the key for
 * snake_case fields.
 */
data class DeclarativeSubscriptionFileData(
    val version : Int,
    val localizations : HashMap<String, HashMap<String, String>>, //First-level key: the ISO 639-1 language code. Second-level keys -> names of localized strings for this language
    val android : Android,
    val benefits : List<Benefit>
) {
    data class Android(
        val subscriptions : List<Subscription>
    ) {
        /**
         * label is resolved through the localizations map, first by language code, then by this
         * key.
         */
        data class Subscription(
            val id : String,
            val label : String, //A reference to the key of a string in the localized dictionary
            val benefits : List<String>, //A list of strings referencing IDs of Benefit
            val tiers : List<Tier>
        ) {
            data class Tier(
                val id : String,
                val sku: String,
                @SerializedName("compare_discount") val compareDiscount : String
            )
        }
    }

    /**
     * The id here is what entries in Subscription.benefits must match.
     */
    data class Benefit(
        val id : String,
        val title : String,
        val description : String,
        @SerializedName("gradient_id") val gradientId : String,
        @SerializedName("placeholder_media") val placeholderMedia : String,
        @SerializedName("video_media") val videoMedia : String
    )
}
