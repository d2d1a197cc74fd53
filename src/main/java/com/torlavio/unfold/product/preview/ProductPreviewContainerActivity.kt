/*
 * Hosts the product preview router dialog in a transparent, portrait-only activity. Settings are
 * read from the saved state first and then from the launch intent extras. If neither has them, the
 * activity logs an error and finishes with no transition. The router fragment reports its
 * dismissal through onDialogDismissed, which closes the activity. createNewProject sets an OK
 * result that carries the template id, and the caller gets that result when the activity finishes.
 * Settings are saved again on state save, so a recreated activity reopens the same dialog.
 */
package com.torlavio.unfold.product.preview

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
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.product.strategy.ProductPreviewListener
import com.mellevik.templatedatakit.models.TemplateModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ProductPreviewContainerActivity :
    Hilt_ProductPreviewContainerActivity(),
    ProductPreviewRouterFragment.OnDismissCallback,
    ProductPreviewListener {

    companion object {
        /**
         * The settings travel as a serializable extra under SETTINGS, and getSettings reads them
         * back the same way. Callers read RESPONSE_TEMPLATE_ID from the returned result.
         */
        fun launchIntent(context: Context, settings: ProductPreviewDialogSettings): Intent {
            return Intent(context, ProductPreviewContainerActivity::class.java).apply {
                putExtras(bundleOf(SETTINGS to settings))
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }

        private const val LOG_TAG = "PreviewProductContainerActivity"
        private const val SETTINGS = "SETTINGS"
        const val RESPONSE_TEMPLATE_ID = "RESPONSE_TEMPLATE_ID"
    }

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Keeps the router that is currently shown, so a later showRouterDialog call can dismiss it
     * before it shows a new one.
     */
    private var routerContainerDialog: ProductPreviewRouterFragment? = null
    private var settings: ProductPreviewDialogSettings? = null

    private val logger
        get() = Timber.tag(LOG_TAG)

    private fun emitError() {
        logger.e(IllegalArgumentException("It is not possible to open product preview flow without product parameter."))
        finish()
        overrideActivityTransitionCompat(0, 0, false)
    }

    private fun showRouterDialog(settings: ProductPreviewDialogSettings) {
        // dismissAllowingStateLoss does not throw when it is called after the instance state has
        // been saved.
        routerContainerDialog?.dismissAllowingStateLoss()
        routerContainerDialog = ProductPreviewRouterFragment.show(supportFragmentManager, settings)
    }

    // Uses the typed lookup on API 33+ and a safe cast on older versions.
    private fun Bundle.getSettings(): ProductPreviewDialogSettings? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(SETTINGS, ProductPreviewDialogSettings::class.java)
        } else {
            getSerializable(SETTINGS) as? ProductPreviewDialogSettings
        }

    override fun createNewProject(templateModel: TemplateModel) {
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtras(bundleOf(RESPONSE_TEMPLATE_ID to templateModel.templateId))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so that the layout inflates with it.
        setTheme(themeUtils.activeTheme())
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_preview_container)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // On recreation the saved bundle wins over the intent. If a value is missing or has the
        // wrong type in both places, the result is null, which sends the activity down the error
        // path.
        settings = savedInstanceState?.getSettings() ?: intent?.extras?.getSettings()

        if (settings != null) {
            showRouterDialog(settings!!)
        } else {
            emitError()
        }
    }

    override fun onDialogDismissed() {
        finish()
        overrideActivityTransitionCompat(0, 0, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This stores null only when onCreate found no settings.
        outState.putSerializable(SETTINGS, settings)
        super.onSaveInstanceState(outState)
    }
}
