package com.torlavio.unfold.export.destination

/** Where the export screen's host is asked to go after an export. */
sealed interface ExportDestination
