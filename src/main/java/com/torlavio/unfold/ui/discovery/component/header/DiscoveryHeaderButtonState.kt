package com.torlavio.unfold.ui.discovery.component.header

import androidx.annotation.StringRes
import com.torlavio.unfold.subscriptions.presentation.R

/**
 * The header's subscription button and its label; [Hidden] has no label (-1), check for it
 * before reading [textResource].
 */
sealed class DiscoveryHeaderButtonState(@StringRes val textResource: Int) {
    data object Hidden : DiscoveryHeaderButtonState(-1)
    data object Login : DiscoveryHeaderButtonState(com.torlavio.unfold.R.string.login)
    data object Pro : DiscoveryHeaderButtonState(R.string.unfold_pro)
    data object TryPro : DiscoveryHeaderButtonState(R.string.upsell_try_pro)
    data object TryPlus : DiscoveryHeaderButtonState(R.string.upsell_try_plus)
}
