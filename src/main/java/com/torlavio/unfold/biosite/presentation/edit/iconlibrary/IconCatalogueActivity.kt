/*
 * Hosts the icon catalogue in a Compose activity that hands the picked icon back to its caller.
 * onCreate sets the animation, theme and insets in that order. Back maps to finish, and an item
 * click maps to finishWithResultOk, which stores an Icon on the result Intent.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.overrideActivityTransitionCompat
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.iconlibrary.entities.Icon
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class IconCatalogueActivity : Hilt_IconCatalogueActivity() {

    @Inject
    lateinit var themeUtils: ThemeUtils

    companion object {
        /**
         * The caller reads the result through this same Intent extension.
         */
        var Intent.selectedIcon by intentExtras<Icon>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overrideActivityTransitionCompat(R.anim.slide_to_up, R.anim.fade_out)
        super.onCreate(savedInstanceState)
        // Hilt injects themeUtils inside super.onCreate, so it is only read after that call.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(isLightText = themeUtils.isDarkTheme())
        setContent {
            UnfoldTheme {
                IconCatalogueScreen(
                    onBackClick = ::finish,
                    onItemClick = ::finishWithResultOk,
                )
            }
        }
    }

    override fun finish() {
        // The closing animation runs on every exit, including after a selection.
        super.finish()
        overrideActivityTransitionCompat(R.anim.fade_in, R.anim.slide_down, false)
    }

    private fun finishWithResultOk(
        it: AvailableIcon,
        style: AvailableIcon.Style,
    ) {
        val intent = Intent().apply {
            selectedIcon = Icon(
                name = it.name,
                analyticsId = it.id,
                url = it.getUrl(style),
                style = style,
            )
        }
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK, intent)
        finish()
    }
}
