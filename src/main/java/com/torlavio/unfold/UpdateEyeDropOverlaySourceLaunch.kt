/*
 * Turns the eye-drop source update into a callback launched in the given scope.
 */
package com.torlavio.unfold

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UpdateEyeDropOverlaySourceLaunch(
    private val scope: CoroutineScope,
    private val source: View,
    private val activity: EditActivity,
    private val withCursorReset: Boolean
) : () -> Unit {

    /**
     * Returns Unit; the launched Job is not kept.
     */
    override fun invoke() = scope.launch { activity.updateEyeDropOverlaySourceBitmap(source, withCursorReset) }.let { Unit }
}
