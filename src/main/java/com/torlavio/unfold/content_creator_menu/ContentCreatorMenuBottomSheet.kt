/*
 * Shows a bottom sheet with the creator menu list, which is fed by the view model's state, and
 * with a server-driven section hosted in an SduiFragment. A list click becomes a
 * ContentCreatorMenuEvent for the parent fragment, or for the host activity when the parent does
 * not consume events, and then the sheet is dismissed. Hiding the sheet always sends MenuClosed to
 * the same consumer. The adapter is attached before the state flow is bound, so every item list
 * the view model emits has an adapter to receive it.
 */
package com.torlavio.unfold.content_creator_menu

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.content_creator_menu.databinding.BottomSheetHomeScreenOptionsBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.container.WrapContentParentContainerInfo
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.extension.getActivity
import com.torlavio.unfold.library.design.extension.submitItemList
import com.torlavio.unfold.library.design.itemdecorators.DividerListItemDecoration
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sdui.presentation.SduiFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import top.defaults.drawabletoolbox.DrawableBuilder

@AndroidEntryPoint
class ContentCreatorMenuBottomSheet : Hilt_ContentCreatorMenuBottomSheet(
    R.layout.bottom_sheet_home_screen_options
), WrapContentParentContainerInfo {

    @Inject
    internal lateinit var themeUtils: ThemeUtils

    private val viewModel: ContentCreatorMenuViewModel by viewModels()

    private val binding by viewBinding(BottomSheetHomeScreenOptionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupOptionsRecyclerView()
        setupStartFromScratchView()

        viewModel.initialize()
        // Each state emission is a full item list, which consumeOptionsState submits to the
        // adapter set up above.
        bindFlow(viewModel.state, block = ::consumeOptionsState)
    }

    override fun onHidden() {
        // MenuClosed is sent whenever the sheet hides, including after an item click has already
        // dismissed it, so the consumer sees the item event followed by MenuClosed.
        getContentCreatorMenuEventConsumer().consume(ContentCreatorMenuEvent.MenuClosed)
        super.onHidden()
    }

    private fun setupOptionsRecyclerView() {
        with(binding.optionsList) {
            // With no item animator, resubmitted lists update in place without change animations.
            itemAnimator = null
            adapter = ContentCreatorMenuAdapter { item ->
                when (item) {
                    is ContentCreatorMenuItem.BackgroundRemovalMenuItem -> getContentCreatorMenuEventConsumer().consume(ContentCreatorMenuEvent.RemoveBackground)
                    is ContentCreatorMenuItem.CreateBioSiteMenuItem -> getContentCreatorMenuEventConsumer().consume(ContentCreatorMenuEvent.CreateBioSite)
                    is ContentCreatorMenuItem.CameraMenuItem -> getContentCreatorMenuEventConsumer().consume(ContentCreatorMenuEvent.EditMedia)
                    is ContentCreatorMenuItem.PlannerMenuItem -> getContentCreatorMenuEventConsumer().consume(ContentCreatorMenuEvent.AddToFeedPlanner)
                }
                // Each of the four item types dismisses the sheet after its event is consumed.
                dismiss()
            }
            // Draws a 1dp line between rows in the theme's horizontal divider color, with none
            // under the last row.
            addItemDecoration(
                DividerListItemDecoration(
                    drawable = DrawableBuilder().rectangle()
                        .height(requireContext().dp(1f))
                        .solidColor(themeUtils.themeColor(context, DesignR.attr.themeHorizontalDivider))
                        .build(),
                    orientation = RecyclerView.VERTICAL,
                    shouldDrawDividerBelowLastItem = false
                )
            )
        }
    }

    private fun consumeOptionsState(items: List<ContentCreatorMenuItem>) {
        with(binding.optionsList) {
            submitItemList(items)
        }
    }

    private fun setupStartFromScratchView() {
        with(binding.sduiRemoteContent) {
            isVisible = true

            childFragmentManager.commit {
                // Using replace rather than add means a recreated view swaps out the fragment in
                // the container instead of stacking a second one.
                replace(
                    binding.sduiRemoteContent.id,
                    SduiFragment.newInstance("creator_menu", background = SduiFragment.Background.AttributeColor(DesignR.attr.themeSecondaryBackground))
                )
            }
        }
    }

    /**
     * The parent fragment is checked first. If neither it nor the activity implements the
     * interface, the hard cast throws ClassCastException.
     */
    private fun getContentCreatorMenuEventConsumer(): ContentCreatorMenuEventConsumer = parentFragment as? ContentCreatorMenuEventConsumer
        ?: requireContext().getActivity() as ContentCreatorMenuEventConsumer

    companion object {

        private const val TAG_MENU = "ContentCreatorMenuBottomSheet"

        /**
         * The returned instance is already scheduled for display under TAG_MENU in the given
         * manager.
         */
        fun showInstance(fragmentManager: FragmentManager): ContentCreatorMenuBottomSheet {
            return ContentCreatorMenuBottomSheet().apply {
                show(fragmentManager, TAG_MENU)
            }
        }
    }
}
