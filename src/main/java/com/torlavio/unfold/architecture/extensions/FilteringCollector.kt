package com.torlavio.unfold.architecture.extensions

import kotlinx.coroutines.flow.FlowCollector

/**
 *  Passes only non-null values on to [collector].
 */
internal class FilteringCollector<Data : Any>(private val collector: FlowCollector<Data>) :
    FlowCollector<Data?> {
    override suspend fun emit(value: Data?) {
        // Nulls are dropped here, so the wrapped collector sees only non-null values.
        value?.let { collector.emit(it) }
    }
}
