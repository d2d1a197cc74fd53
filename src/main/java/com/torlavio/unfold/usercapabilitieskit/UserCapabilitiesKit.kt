package com.torlavio.unfold.usercapabilitieskit

import com.torlavio.unfold.usercapabilitieskit.capabilities.Capability
import kotlinx.coroutines.flow.StateFlow

/**
 * A Kit used for querying users' Capabilities.
 */
interface UserCapabilitiesKit {

    /**
     * A [StateFlow] where all Capabilities for given user are emitted. The key of the map is the [Capability]'s
     * [Capability.id].
     */
    val capabilities: StateFlow<Map<String, Capability<*>>>

    /**
     * Ensures the Capabilities will work properly. Should be called as soon as possible.
     */
    fun init()

    companion object {
        /**
         * Fetches the string value of Capability with [id].
         * @return The value of Capability with [id] or `null`.
         */
        fun Map<String, Capability<*>>.getString(id: String): String? {
            // Returns null when id is absent or that Capability is not a Value, for example a
            // Flag.
            return (this[id] as? Capability.Value)?.value
        }

        /**
         * Fetches the boolean flag value for Capability with [id].
         * @return The value of Capability with [id] or `null`.
         */
        fun Map<String, Capability<*>>.getBoolean(id: String): Boolean? {
            // The safe cast yields null instead of throwing when the stored Capability is of
            // another subtype.
            return (this[id] as? Capability.Flag)?.value
        }

        /**
         * Fetches int value of Capability with [id].
         * @return The value of Capability with [id] or `null`.
         */
        fun Map<String, Capability<*>>.getInt(id: String): Int? {
            // Returns null unless the entry is a Limit; Value entries holding numbers are not
            // parsed.
            return (this[id] as? Capability.Limit)?.value
        }

        /**
         * Fetches [List] of upsell plan's ids for Capability with [id]. Use this to present the appropriate upsell
         * that would allow the user to acquire the Capability.
         * @param id The id of the Capability to fetch [List] of upsell plan ids for.
         * @return The [List] of upsell plan's ids.
         */
        fun Map<String, Capability<*>>.getUpsellPlans(id: String): List<String> {
            // An unknown id yields an empty list, never null.
            return this[id]?.upsellPlans.orEmpty()
        }
    }
}
