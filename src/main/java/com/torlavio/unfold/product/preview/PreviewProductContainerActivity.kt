/*
 * Hosts the product preview flow as a transparent, portrait-only screen whose visible content is a
 * PreviewProductRouterFragment dialog. onCreate reads the settings from saved state first and
 * falls back to the launch intent. If neither holds them, the activity finishes at once. A dialog
 * already restored by the fragment manager is reused, not shown again. The dialog reports back
 * through createNewProject, which stores the chosen template as the result, and onDialogDismissed,
 * which closes the screen.
 */
package com.torlavio.unfold.product.preview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.torlavio.unfold.android.util.extension.overrideActivityTransitionCompat
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.product.strategy.PreviewProductListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PreviewProductContainerActivity : AppCompatActivity(),
    PreviewProductRouterFragment.OnDismissCallback,
    PreviewProductListener {

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Re-tagged on every access because a Timber tag applies only to the next log call.
     */
    private val LOGGER get() = Timber.tag(LOG_TAG)

    private var routerContainerDialog: PreviewProductRouterFragment? = null
    private var settings: PreviewProductDialogSettings? = null

    /**
     * Logs the failure, then finishes with both animation resources set to 0 so the empty screen
     * leaves without a transition.
     */
    private fun emitError() {
        LOGGER.e(IllegalArgumentException("It is not possible to open product preview flow without product parameter."))
        finish()
        overrideActivityTransitionCompat(
            0,
            0,
            false,
        )
    }

    private fun showRouterDialog(initialSettings: PreviewProductDialogSettings) {
        // Any dialog already held is dismissed before it is replaced; if create returns null, the
        // field becomes null and nothing is shown.
        routerContainerDialog?.dismissAllowingStateLoss()
        routerContainerDialog = PreviewProductRouterFragment
            .create(initialSettings)
            ?.apply { show(supportFragmentManager) }
    }

    override fun createNewProject(templateInfo: TemplateInfo) {
        val resultIntent = Intent()
        resultIntent.putExtras(
            bundleOf(
                RESPONSE_TEMPLATE_INFO to templateInfo,
            )
        )
        // Only sets the result and does not finish; the caller receives it when the activity later
        // finishes, for example in onDialogDismissed.
        setResult(RESULT_OK, resultIntent)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeUtils.activeTheme())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_preview_container)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.statusBarColor = Color.TRANSPARENT
        // Saved state wins, so a recreated activity keeps the settings it stored in
        // onSaveInstanceState; below API 33 the cast yields null on a type mismatch.
        val settings = savedInstanceState?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SETTINGS, PreviewProductDialogSettings::class.java)
            } else {
                it.getSerializable(SETTINGS) as? PreviewProductDialogSettings
            }
        } ?: intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(SETTINGS, PreviewProductDialogSettings::class.java)
            } else {
                it.getSerializable(SETTINGS) as? PreviewProductDialogSettings
            }
        }
        this.settings = settings

        if (settings != null) {
            // After recreation the fragment manager has already restored the dialog, so showing a
            // new one would stack a second copy.
            val restoredDialog = supportFragmentManager.fragments
                .filterIsInstance<PreviewProductRouterFragment>()
                .firstOrNull()
            if (restoredDialog != null) {
                routerContainerDialog = restoredDialog
            } else {
                showRouterDialog(settings)
            }
        } else {
            // Can't proceed since there are no necessary parameters passed to open preview screen
            emitError()
        }
    }

    override fun onDialogDismissed() {
        finish()
        overrideActivityTransitionCompat(
            0,
            0,
            false,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(SETTINGS, settings)
        super.onSaveInstanceState(outState)
    }

    companion object {

        private const val LOG_TAG = "PreviewProductContainerActivity"
        private const val SETTINGS = "SETTINGS"
        const val RESPONSE_TEMPLATE_INFO = "RESPONSE_TEMPLATE_INFO"

        fun launchIntent(
            context: Context,
            settings: PreviewProductDialogSettings
        ): Intent {
            return Intent(context, PreviewProductContainerActivity::class.java).apply {
                putExtras(bundleOf(SETTINGS to settings))
                // Suppresses the system launch animation for this screen.
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }
}
