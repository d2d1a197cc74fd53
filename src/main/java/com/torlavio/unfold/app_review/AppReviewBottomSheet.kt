/*
 * Shows a rating prompt as a dialog fragment whose body is a Compose layout, and reports
 * sheet-shown and rate-now events to the view model. showNewInstance sets the dark-theme flag
 * before showing the sheet. Choosing rate now records the interaction, opens the store page for
 * this app's package, then dismisses the sheet.
 */
package com.torlavio.unfold.app_review

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.app_review.databinding.BottomSheetDialogComposeLayoutBinding
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AppReviewBottomSheet : Hilt_AppReviewBottomSheet(R.layout.bottom_sheet_dialog_compose_layout) {

    private val viewModel: RateAppViewModel by viewModels()

    private val binding by viewBinding(BottomSheetDialogComposeLayoutBinding::bind)

    /**
     * Set by showNewInstance before show, then read when composing to choose the theme.
     */
    private var forceDarkTheme by fragmentArgs<Boolean>()

    companion object {

        private const val DIALOG_TAG = "RateAppBottomSheet"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            forceDarkTheme: Boolean = false
        ) = AppReviewBottomSheet()
            .apply { this.forceDarkTheme = forceDarkTheme }
            .also { it.show(fragmentManager, DIALOG_TAG) }
    }

    internal fun onRateNow() {
        viewModel.interact(RateAppInteraction.OnRateNow)
        openPlayStore()
        // Unlike dismiss, this does not throw if the fragment state was already saved.
        dismissAllowingStateLoss()
    }

    private fun openPlayStore() {
        try {
            // Without a context the fragment is detached, so nothing opens.
            val thisApp = context?.packageName ?: return
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=${thisApp}")
            intent.flags = 0
            // Restricts the intent to the store app; if it is absent, startActivity throws, and
            // the catch below only logs.
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: Exception) {
            Timber.w("There was an issue showing the play store to rate the app: $e")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so it is reported again whenever the view is recreated.
        viewModel.interact(RateAppInteraction.OnSheetShown)
        binding.bottomSheet.setContent {
            UnfoldTheme(forceDarkTheme) {
                RateAppBottomSheetLayout(::onRateNow, ::closeSheet)
            }
        }
    }
}
