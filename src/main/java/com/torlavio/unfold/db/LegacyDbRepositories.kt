package com.torlavio.unfold.db

import com.torlavio.unfold.data.font.FontRepository
import dagger.Lazy
import javax.inject.Inject

/**
 * The repositories that legacy code, which Hilt does not build, reaches through the application's
 * legacy entry point. Each is made on first use.
 */
class LegacyDbRepositories @Inject constructor(
    val fontRepository: Lazy<FontRepository>
)
