/*
 * Converts a remote capability to the domain model by the runtime type of its value: Boolean
 * becomes a Flag, Double a Limit, and anything else a Value holding its string form.
 */
package com.torlavio.unfold.usercapabilitieskit.capabilities

import com.torlavio.unfold.usercapabilitieskit.capabilities.remote.CapabilityRemote

fun CapabilityRemote.toDomainModel(): Capability<*> {
    // toInt truncates toward zero, so 2.9 becomes a Limit of 2.
    return when (val value = this.value) {
        is Boolean -> Capability.Flag(
            id = this.id,
            value = value,
            upsellPlans = upsellPlans,
        )
        is Double -> Capability.Limit(
            id = id,
            value = value.toInt(),
            upsellPlans = upsellPlans,
        )
        else -> Capability.Value(
            id = id,
            value = value.toString(),
            upsellPlans = upsellPlans,
        )
    }
}
