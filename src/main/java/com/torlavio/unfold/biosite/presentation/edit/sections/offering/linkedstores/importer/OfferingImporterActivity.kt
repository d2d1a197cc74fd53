/*
 * Hosts the offering importer Compose screen in a dark theme and reports whether products were
 * imported. Callers build the launch intent with newIntent, which stores the bio site, section,
 * start destination and linked store as extras. The result is cancelled from creation and switches
 * to OK only after a successful import; a selection limit breach shows a confirmation bottom sheet
 * instead.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import com.torlavio.unfold.dialog.R as DialogR
import com.torlavio.unfold.library.design.R as UnfoldR

@AndroidEntryPoint
internal class OfferingImporterActivity : Hilt_OfferingImporterActivity() {

    companion object {
        /**
         * With no extra present, the screen starts at ITEM_SELECTION.
         */
        private var Intent.startDestination by intentExtras(defaultValue = OfferingImporterRoute.ITEM_SELECTION)
        /**
         * When absent, the store type reads as SQSP.
         */
        private var Intent.linkedStoreType by intentExtras(defaultValue = LinkedStoreType.SQSP)
        /**
         * No default, so a missing extra reads as null.
         */
        private var Intent.linkedStoreId: String? by intentExtras()

        fun newIntent(
            context: Context,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
            startDestination: OfferingImporterRoute,
            linkedStoreType: LinkedStoreType,
            linkedStoreId: String? = null
        ) = Intent(context, OfferingImporterActivity::class.java).apply {
            // The shared extension properties are imported under arg-prefixed aliases because the
            // same-named parameters would otherwise shadow them inside apply.
            argBioSiteId = bioSiteId
            argBioSiteUrl = bioSiteUrl
            argSectionId = sectionId
            // The explicit receiver is needed here since the parameter shares the extension
            // property's name.
            this.startDestination = startDestination
            this.linkedStoreType = linkedStoreType
            this.linkedStoreId = linkedStoreId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(UnfoldR.style.AppTheme_DarkMode)
        setupEdgeToEdge(true, false, false)
        setContent {
            UnfoldTheme(darkTheme = true) {
                OfferingImporterScreen(
                    startDestination = intent.startDestination,
                    onClose = ::finish,
                    onSelectionLimitExceeded = ::showLimitExceededDialog,
                    onProductsImportedSuccessfully = ::productsImportedSuccessfully
                )
            }
        }
        // Cancelled is the default result, so leaving by close or back reports no import.
        setResult(RESULT_CANCELED)
    }

    private fun productsImportedSuccessfully() {
        // The OK result must be set before finish so the caller receives it.
        setResult(RESULT_OK)
        finish()
    }

    private fun showLimitExceededDialog() {
        // Arguments go in order: description, button label, then title.
        ConfirmationBottomSheet.showNewInstance(
            supportFragmentManager,
            getString(R.string.bio_site_linked_stores_product_selection_limit_reached_description),
            getString(DialogR.string.ok),
            getString(R.string.bio_site_linked_stores_product_selection_limit_reached_title)
        )
    }

}
