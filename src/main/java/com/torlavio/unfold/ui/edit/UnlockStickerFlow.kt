/*
 * Shows the subscription screen for a premium sticker when no subscription is active; free
 * stickers and active subscribers return without any call to the view.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.models.Sticker

internal suspend fun EditPresenter.unlockStickerFlow(sticker: Sticker) {
    if (!sticker.isPremium) {
        return
    }
    if (!subscriptionRepository.isSubscriptionActive()) {
        val entryPoint = EntryPointBenefit.Stickers
        val analyticsSource = resolveStickerObjectIdentifier(sticker)
        view?.showSubscriptionScreen(defaultBenefit = entryPoint, objectIdentifier = analyticsSource)
    }
}
