package com.torlavio.unfold.library.design.animation

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

private const val CARD_APPEARANCE_DURATION = 300L
private const val CARD_APPEARANCE_DELAY = 60L

/**
 * Shows the list's laid-out cards one after another: each fades in while rising from a quarter of
 * its height below its place.
 */
fun RecyclerView.animateCardsAppearance() {
    children.forEachIndexed { index, card ->
        card.alpha = 0f
        card.translationY = card.height / 4f
        card.animate()
            .alpha(1f)
            .translationY(0f)
            .setStartDelay(index * CARD_APPEARANCE_DELAY)
            .setDuration(CARD_APPEARANCE_DURATION)
            .setInterpolator(decelerate)
            .start()
    }
}
