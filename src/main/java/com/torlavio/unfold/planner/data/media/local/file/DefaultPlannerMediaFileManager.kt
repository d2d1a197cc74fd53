/*
 * Deletes media files on the IO dispatcher: each path becomes a File, only regular files that
 * exist are deleted, and the result of delete is ignored.
 */
package com.torlavio.unfold.planner.data.media.local.file

import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.withContext

class DefaultPlannerMediaFileManager @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) : PlannerMediaFileManager {

    override suspend fun deleteFiles(paths: List<String>) = withContext(dispatchers.io) {
        paths.map { File(it) }
            .filter { it.isFile }
            .forEach { it.delete() }
    }
}
