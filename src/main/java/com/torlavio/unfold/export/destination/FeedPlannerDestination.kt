package com.torlavio.unfold.export.destination

/**
 * The feed planner, to import [mediasToImport]; [mediaToManage] is the one to open for scheduling,
 * or null to show the grid.
 */
data class FeedPlannerDestination(
    val mediasToImport: List<String>,
    val mediaToManage: String?,
) : ExportDestination
