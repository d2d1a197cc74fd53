/*
 * One-shot view commands from the effect list: opening the Plus upsell, or forcing a scroll to the
 * selected effect.
 */
package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.architecture.ViewCommand

sealed interface EffectListCommand : ViewCommand {
    data object OpenPlusUpsell : EffectListCommand
    data object ForceScrollToSelectedEffect : EffectListCommand
}
