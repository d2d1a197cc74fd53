/*
 * Single-method receiver of section events; stub returns a consumer that ignores every event.
 */
package com.torlavio.unfold.discovery.presentation.catalog.adapter

fun interface DiscoveryTemplateConsumer {
    fun consume(event: DiscoveryTemplateConsumerEvent)

    companion object {
        fun stub(): DiscoveryTemplateConsumer {
            return DiscoveryTemplateConsumer { }
        }
    }
}
