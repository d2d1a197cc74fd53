package com.torlavio.unfold.ui.projects.engine.component.impl.media

import androidx.annotation.DrawableRes
import com.torlavio.unfold.library.design.R

/** A button of a selected media element's cover menu. */
sealed class UiMediaOptionMenuButtonInfo(@DrawableRes val icon: Int) {
    /** Takes the media off the page. */
    data object RemoveMedia : UiMediaOptionMenuButtonInfo(R.drawable.ic_close)
}
