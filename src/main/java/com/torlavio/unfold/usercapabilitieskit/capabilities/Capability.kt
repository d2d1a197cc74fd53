package com.torlavio.unfold.usercapabilitieskit.capabilities

/**
 * A sealed class representation of a single Capability.
 */
sealed class Capability<T> {

    /** The String unique identifier of the capability */
    abstract val id: String

    /** The value of the Capability. Can be Int, String or Boolean */
    abstract val value: T

    // The list of upsell plan IDs for this Capability
    abstract val upsellPlans: List<String>

    /** Class for a boolean flag capability */
    data class Flag(
        override val id: String,
        override val value: Boolean,
        override val upsellPlans: List<String>
    ) : Capability<Boolean>()

    /** Class for a String value capability */
    data class Value(
        override val id: String,
        override val value: String,
        override val upsellPlans: List<String>
    ) : Capability<String>()

    /** Class for a Int limit capability */
    data class Limit(
        override val id: String,
        override val value: Int,
        override val upsellPlans: List<String>
    ) : Capability<Int>()
}
