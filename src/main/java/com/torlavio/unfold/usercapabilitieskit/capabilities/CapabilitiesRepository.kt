/*
 * Wraps the capabilities API in a cold Flow: each collection fetches once, maps every remote entry
 * to a Capability and emits the whole list a single time.
 */
package com.torlavio.unfold.usercapabilitieskit.capabilities

import com.torlavio.unfold.usercapabilitieskit.capabilities.remote.CapabilitiesApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class CapabilitiesRepository @Inject constructor(
    private val capabilitiesApi: CapabilitiesApi,
) {

    // Failures are swallowed: nothing is emitted when fetching or mapping fails
    fun getCapabilities(): Flow<List<Capability<*>>> = flow {
        runCatching {
            // An empty list from the API is still emitted, unlike a failure.
            capabilitiesApi.getCapabilities().capabilities.map { it.toDomainModel() }
        }.onSuccess { emit(it) }
    }
}
