/*
 * Default vertical live-preview viewport, 432 wide by 768 high, a 9:16 ratio.
 */
package com.torlavio.unfold.video_editor.presentation.states

import android.util.Size

object LivePreviewResolutions {
    val defaultVertical = Size(432, 768)
}
