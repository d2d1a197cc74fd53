package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding

import com.torlavio.unfold.biosite.domain.digitaldownloads.MediaAsset
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.storage.FileSize

/**
 * The digital download onboarding: the page shown ([route], loading until the section count is
 * known), the URL typed with its check, and the file uploaded (while it uploads and is deleted)
 * with the error of the last upload.
 */
internal data class DigitalDownloadsOnboardingScreenState(
    val fileAssetUploadLimit: FileSize,
    val route: DigitalDownloadsOnboardingRoute = DigitalDownloadsOnboardingRoute.Loading,
    val url: String = "",
    val urlValidationResult: InputValidationResult? = null,
    val fileAsset: MediaAsset? = null,
    val isUploading: Boolean = false,
    val isUploadComplete: Boolean = false,
    val isDeleting: Boolean = false,
    val fileErrorMessage: String? = null,
)
