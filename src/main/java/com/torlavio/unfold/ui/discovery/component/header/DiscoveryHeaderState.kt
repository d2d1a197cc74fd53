package com.torlavio.unfold.ui.discovery.component.header

import androidx.annotation.DrawableRes
import com.torlavio.unfold.library.design.R as DesignR

/**
 * The discovery header: its logo, its subscription button and whether the gift (the yearly offer)
 * shows. The default is the plain logo with neither button.
 */
data class DiscoveryHeaderState(
    @DrawableRes val launcherIconRes: Int = DesignR.drawable.ic_launcher_notification,
    val buttonState: DiscoveryHeaderButtonState = DiscoveryHeaderButtonState.Hidden,
    val shouldShowGift: Boolean = false,
)
