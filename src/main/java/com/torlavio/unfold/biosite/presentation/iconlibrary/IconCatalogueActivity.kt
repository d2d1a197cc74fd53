/*
 * Hosts a Compose icon picker that either closes with no result on back, or returns RESULT_OK with
 * an Icon built from the tapped item and style. Both exits go through the overridden finish, so
 * each one plays the same closing animation.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.overrideActivityTransitionCompat
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.iconlibrary.entities.Icon
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IconCatalogueActivity : Hilt_IconCatalogueActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        overrideActivityTransitionCompat(R.anim.slide_to_up, R.anim.fade_out)
        super.onCreate(savedInstanceState)
        setContent {
            UnfoldTheme {
                IconCatalogueScreen(
                    onBackClick = ::finish,
                    onItemClick = ::finishWithResultOk
                )
            }
        }
    }

    private fun finishWithResultOk(
        icon: AvailableIcon,
        iconStyle: AvailableIcon.Style
    ) {
        // The result must be set before finish() so it reaches the caller. The url is taken for
        // the chosen style, not a fixed one.
        Intent().apply {
            selectedIcon = Icon(
                name = icon.name,
                id = icon.id,
                url = icon.getUrl(iconStyle),
                style = iconStyle
            )
            setResult(Activity.RESULT_OK, this)
        }.also { finish() }
    }

    override fun finish() {
        super.finish()
        overrideActivityTransitionCompat(R.anim.fade_in, R.anim.slide_down, finish = false)
    }

    companion object {
        /**
         * Callers read the picked icon from the returned Intent through this property. It is
         * nullable, so an Intent without a selection has to be handled.
         */
        var Intent.selectedIcon: Icon? by intentExtras()
    }
}
