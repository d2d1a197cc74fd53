/*
 * Shows a bottom sheet whose Compose content lists the sub-options of one start-from-scratch
 * template, framed at the template's aspect ratio, and reports the picked option as an event.
 * showInstance stores the template in the fragment arguments before showing the sheet, and
 * onViewCreated reads it back to build SubMenuBottomSheet. A selection goes to the parent fragment
 * if it implements ContentCreatorMenuEventConsumer, and otherwise to the host activity.
 */
package com.torlavio.unfold.content_creator_menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheet
import com.torlavio.unfold.content_creator_menu.databinding.BottomSheetHomeScreenSubOptionsBinding
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.extension.getActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentCreatorSubMenuBottomSheet : Hilt_ContentCreatorSubMenuBottomSheet(
    R.layout.bottom_sheet_home_screen_sub_options
) {

    private val binding by viewBinding(BottomSheetHomeScreenSubOptionsBinding::bind)

    /**
     * This is read in onViewCreated, so it must be set before the sheet is shown, as showInstance
     * does.
     */
    private var template: StartFromScratchTemplateInfo by fragmentArgs()

    // Parses an aspect ratio such as "9:16" into width / height.
    private fun String.fractionalRatio(): Float {
        // Destructuring needs at least two parts, so a ratio without a colon throws. For "9:16"
        // this gives 9f / 16f = 0.5625.
        val (num, den) = this.split(":")
        return num.toFloat() / den.toFloat()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeContainer.setContent {
            UnfoldTheme {
                SubMenuBottomSheet(
                    options = template.subOptions ?: emptyList(),
                    aspectRatio = template.aspectRatio.fractionalRatio(),
                    onOptionSelected = { option ->
                        getEventConsumer().consume(
                            ContentCreatorMenuEvent.StartFromScratchOption(
                                dialog = this,
                                templateInfo = template,
                                option = option,
                            ),
                        )
                    },
                )
            }
        }
    }

    private fun getEventConsumer(): ContentCreatorMenuEventConsumer {
        // The activity branch is a hard cast, so it throws if neither the parent fragment nor the
        // activity implements the consumer.
        return (parentFragment as? ContentCreatorMenuEventConsumer)
            ?: (requireContext().getActivity() as ContentCreatorMenuEventConsumer)
    }

    companion object {
        private val TAG_MENU = ContentCreatorSubMenuBottomSheet::class.java.simpleName
        fun showInstance(
            fragmentManager: FragmentManager,
            template: StartFromScratchTemplateInfo,
        ): ContentCreatorSubMenuBottomSheet {
            val contentCreatorSubMenuBottomSheet = ContentCreatorSubMenuBottomSheet()
            contentCreatorSubMenuBottomSheet.template = template
            contentCreatorSubMenuBottomSheet.show(fragmentManager, TAG_MENU)
            return contentCreatorSubMenuBottomSheet
        }
    }
}
