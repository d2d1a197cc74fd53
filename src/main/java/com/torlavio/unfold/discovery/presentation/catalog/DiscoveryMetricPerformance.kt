/*
 * Measurement begun by start and ended by stop with a section count.
 */
package com.torlavio.unfold.discovery.presentation.catalog

interface DiscoveryMetricPerformance {
    fun start()

    fun stop(countSections: Int)
}
