package com.torlavio.unfold.discovery.presentation.catalog

import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumer
import com.torlavio.unfold.discovery.presentation.catalog.adapter.DiscoveryTemplateConsumerEvent
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to convert fragment method reference to DiscoveryTemplateConsumer SAM interface.
 */
private class DiscoveryTemplateConsumerAdapter(private val fragment: DiscoveryTemplateFragment): DiscoveryTemplateConsumer,
    FunctionAdapter {
    override fun consume(event: DiscoveryTemplateConsumerEvent) {
        fragment.consumeDiscoverScreenEvents(event)
    }

    /**
     * Exposes the wrapped method reference, so equality compares targets rather than adapter
     * instances.
     */
    override val functionDelegate: Function<*>
        get() = fragment::consumeDiscoverScreenEvents

    // Two adapters are equal when they wrap the same method reference
    override fun equals(other: Any?): Boolean =
        other is DiscoveryTemplateConsumer && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    /**
     * Must stay consistent with equals, which compares the same delegate.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
