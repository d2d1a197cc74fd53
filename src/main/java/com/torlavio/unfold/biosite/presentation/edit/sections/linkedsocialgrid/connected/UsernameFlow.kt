/*
 * Turns an upstream flow of any element type into a flow of usernames by way of UsernameCollector.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsernameFlow(private val upstream: Flow<*>) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // The upstream element type is not checked here, so a wrong element fails only during
        // collection.
        upstream.collect(UsernameCollector(collector))
    }
}
