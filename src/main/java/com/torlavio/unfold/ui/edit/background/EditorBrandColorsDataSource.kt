/*
 * Gives the background picker the brand colours of the user's brand kit and adds new ones. Colours
 * are read from the Pro media repository. Adding goes through the Pro media handler's upload, and
 * its completion callback resumes the suspended caller.
 */
package com.torlavio.unfold.ui.edit.background

import com.torlavio.unfold.backgroundpicker.BrandColorsDataSource
import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.library.design.color.toColorString
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The brand colours of the user's brand kit, and adding one to it.
 */
class EditorBrandColorsDataSource @Inject constructor(
    private val proMediaRepository: UnfoldProMediaRepository,
    private val unfoldProMediaHandler: UnfoldProMediaHandler
) : BrandColorsDataSource {

    /**
     * Entries that do not convert to a solid background are dropped, so the list can be shorter
     * than what the repository returns.
     */
    override suspend fun getBrandColorBackgrounds(): List<Background> =
        proMediaRepository.obtainColors().mapNotNull { it.asSolidBackground() }

    /**
     * Returns once the colour is uploaded and stored.
     */
    override suspend fun addBrandColor(color: Int) = suspendCancellableCoroutine { continuation ->
        unfoldProMediaHandler.uploadColor(color.toColorString()) {
            // Cancelling the caller does not stop the upload; when its callback arrives after
            // that, it skips the resume.
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
}
