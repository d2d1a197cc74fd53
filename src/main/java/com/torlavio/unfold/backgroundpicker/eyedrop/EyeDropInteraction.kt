/*
 * Sealed set of interactions for eyeDropViewModel; the single case carries the picked colour as an
 * Int.
 */
package com.torlavio.unfold.backgroundpicker.eyedrop

import com.torlavio.unfold.architecture.UserInteraction

internal sealed class EyeDropInteraction: UserInteraction {
    data class EyeDropColorSelected(val color: Int): EyeDropInteraction()
}
