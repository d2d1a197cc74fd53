package com.torlavio.unfold.architecture.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Emits the values of [flow] with null values removed.
 */
internal class FilteredFlow<Data : Any>(private val flow: Flow<Data?>) : Flow<Data> {
    override suspend fun collect(collector: FlowCollector<Data>) {
        // Every call collects the source again, and nulls are filtered before reaching collector.
        flow.collect(
            FilteringCollector(collector)
        )
    }
}
