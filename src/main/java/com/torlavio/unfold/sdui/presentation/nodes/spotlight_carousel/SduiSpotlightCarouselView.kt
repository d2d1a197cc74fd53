/*
 * Shows a spotlight carousel node as a themed Compose view. Each state update adds the same fixed
 * content and ignores the state's fields.
 */
package com.torlavio.unfold.sdui.presentation.nodes.spotlight_carousel

import android.content.Context
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView

internal class SduiSpotlightCarouselView(
    context: Context,
) : SduiNodeView<SduiSpotlightCarouselState>(context) {
    override fun updateState(state: SduiNodeState) {
        addThemedComposeView {
            spotlightPlaceholder()
        }
    }
}
