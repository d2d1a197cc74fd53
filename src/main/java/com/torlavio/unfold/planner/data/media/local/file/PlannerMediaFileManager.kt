package com.torlavio.unfold.planner.data.media.local.file

interface PlannerMediaFileManager {

    /**
     * Deletes the files at the given paths; a missing file is skipped.
     */
    suspend fun deleteFiles(paths: List<String>)
}
