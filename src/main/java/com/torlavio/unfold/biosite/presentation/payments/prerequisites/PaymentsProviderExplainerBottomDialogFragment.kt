/*
 * Shows a full-screen bottom sheet that explains one payments provider, using the
 * PaymentsProviderExplainerInformation stored as a fragment argument by showNewInstance before the
 * sheet is shown. onViewCreated reads that value to fill the title, description and four bullet
 * lines, and picks a light or dark background image. In each bullet, the first styled range of the
 * string resource is recoloured. The fourth bullet is also underlined and opens the provider's
 * learn-more URL in a custom tab. Cancel only hides the sheet, while Next hides it and posts an
 * empty fragment result under RESULT_KEY.
 */
package com.torlavio.unfold.biosite.presentation.payments.prerequisites

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogPaymentsProviderExplainerBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.fillScreen
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PaymentsProviderExplainerBottomDialogFragment :
    Hilt_PaymentsProviderExplainerBottomDialogFragment(R.layout.bottom_dialog_payments_provider_explainer) {

    private val binding by viewBinding(BottomDialogPaymentsProviderExplainerBinding::bind)
    private var explainerInformation by fragmentArgs<PaymentsProviderExplainerInformation>()

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var networkConfigProvider: NetworkBuildConfigProvider

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // With collapsing skipped, dragging the sheet down hides it instead of stopping at a
            // collapsed peek height.
            dialog.behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillScreen()

        binding.textViewTitle.text = getString(explainerInformation.titleRes)
        binding.textViewDescription.text = getString(explainerInformation.descriptionRes)

        // The name reflects where it is applied, not a bold style: it only sets the theme's
        // primary text colour on the ranges that are already styled in each bullet.
        val boldSpan = ForegroundColorSpan(
            requireContext().getThemeColor(com.torlavio.unfold.library.design.R.attr.themePrimaryText)
        )

        with(binding) {
            // getText, unlike getString, keeps the markup styling from the resource, so
            // applySpanToBold has a character style span whose range it can reuse.
            textViewBulletOne.text = SpannableString(getText(explainerInformation.bulletOneRes))
                .applySpanToBold(spanToApply = boldSpan)

            textViewBulletTwo.text = SpannableString(getText(explainerInformation.bulletTwoRes))
                .applySpanToBold(spanToApply = boldSpan)

            textViewBulletThree.text = SpannableString(getText(explainerInformation.bulletThreeRes))
                .applySpanToBold(spanToApply = boldSpan)

            // The second call may find either the original style span or the colour span just
            // added, but both cover the same range, so the underline lands on the same text.
            textViewBulletFour.text = SpannableString(getText(explainerInformation.bulletFourRes))
                .applySpanToBold(spanToApply = boldSpan)
                .applySpanToBold(spanToApply = UnderlineSpan())

            textViewBulletFour.setOnClickListener {
                // Only this bullet is clickable, and the underline is its visual cue.
                customTabLauncher.launch(explainerInformation.learnMoreUrl)
            }
            buttonCancel.setOnClickListener {
                hideSheet()
            }
            buttonNext.setOnClickListener {
                hideSheet()
                // The bundle is empty, so only the arrival of a result under RESULT_KEY tells the
                // listener that the user chose to continue; Cancel sends nothing.
                setFragmentResult(RESULT_KEY, bundleOf())
            }
        }

        // The suffix is appended to the provider's path, for example
        // "biosites/images/payments/background-stripe-explainer-dark" in dark theme.
        val assetType = if (themeUtils.isDarkTheme()) REMOTE_ASSET_DARK else REMOTE_ASSET_LIGHT
        binding.imageViewBackground.loadRemoteImage(
            url = requireContext().getDensityAwareRemoteImageUrl(
                staticAccessUrl = networkConfigProvider.mobileAssetsUrl(),
                imagePath = "${explainerInformation.backgroundPath}-$assetType"
            ),
            crossfade = true
        )
    }

    // Applies the span over the range of the first existing character style span, if there is one.
    private fun SpannableString.applySpanToBold(
        spanToApply: CharacterStyle
    ): SpannableString {
        // firstOrNull yields null when the text has no character style, and that null is then
        // passed to getSpanStart and getSpanEnd.
        val spanPositions = getSpans(
            0,
            length,
            CharacterStyle::class.java
        ).firstOrNull().let { characterStyle: CharacterStyle? ->
            getSpanStart(characterStyle) to getSpanEnd(characterStyle)
        }

        val (spanStart, spanEnd) = spanPositions

        // getSpanStart and getSpanEnd return -1 for a span that is not attached, including the
        // missing-span case, so plain text is returned without a new span.
        if (spanStart >= 0 && spanEnd >= 0) {
            // For text "Pay <b>now</b>" the styled range is 4 to 7, so the new span covers only
            // "now"; exclusive flags keep text later inserted at either edge outside it.
            setSpan(
                /* what = */ spanToApply,
                /* start = */ spanStart,
                /* end = */ spanEnd,
                /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Returns the same instance so that calls can be chained, as the fourth bullet does.
        return this
    }

    companion object {
        private const val REMOTE_ASSET_LIGHT = "light"
        private const val REMOTE_ASSET_DARK = "dark"
        /**
         * Callers register a fragment result listener with this key to react to Next.
         */
        const val RESULT_KEY = "EXPLAINER_RESULT_KEY"
        const val DIALOG_TAG = "PaymentsProviderExplainerBottomDialogFragment"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            explainerInformation: PaymentsProviderExplainerInformation
        ) = PaymentsProviderExplainerBottomDialogFragment().also {
            // Assigned before show so that the argument is already in place when onViewCreated
            // reads it.
            it.explainerInformation = explainerInformation
            it.show(fragmentManager, DIALOG_TAG)
        }
    }
}
