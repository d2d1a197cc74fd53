/*
 * Parcelable data holder for the transition sheet's ids and track lengths; @Parcelize generates
 * the parceling, and originalTransitionLength may be null.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration

@Parcelize
data class VideoTransitionsBottomSheetParams(
    val projectId: String,
    val fromMediaId: String,
    val fromTrackLength: Duration,
    val toTrackLength: Duration,
    val originalTransitionLength: Duration?,
): Parcelable
