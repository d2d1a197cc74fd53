package com.torlavio.unfold.domain.file

import javax.inject.Inject

class IsFileAvailableUseCase @Inject constructor(
    private val repository: FilesRepository
) {

    /** An empty path names no file. */
    suspend operator fun invoke(path: String): Boolean =
        path.isNotEmpty() && repository.isFileAvailable(path)
}
