/*
 * Supplies the planner's base, cache and export directories as files.
 */
package com.torlavio.unfold.planner.presentation.common

import java.io.File

interface PlannerDirectoryManager {

    fun getBaseDirectory(): File?
    fun getCacheDirectory(): File?
    fun getExternalExportDirectory(): File?

}
