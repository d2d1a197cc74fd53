/*
 * Shows a bottom sheet that lists scheduled posts and passes user actions to a view model, which
 * answers with commands. On view creation the list is set up, the view model is initialized, its
 * list data goes to the adapter, and its commands are dispatched. Those commands close the sheet,
 * open a post, toggle a full-screen loader or show one of two child modals. Button callbacks from
 * child modals are told apart by the tag each modal was shown with, so the tag constants link
 * showing a modal to handling its buttons. Opening a post is passed up to a host that implements
 * the nested listener.
 */
package com.torlavio.unfold.planner.presentation.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.dialog.modal.SimpleUnfoldModal
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetScheduledPostsListBinding
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsCommand.HideFullscreenLoader
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsCommand.ShowFullscreenLoader
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsCommand.ShowRetryDeleteScheduledAutoPostDialog
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsCommand.ShowScheduleErrorMessage
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsInteraction.OnAutomaticScheduleErrorClicked
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsInteraction.OnDeleteFromRescheduleOffer
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsInteraction.OnDeleteScheduledPostsButtonClicked
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsInteraction.OnRescheduleButtonClicked
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsInteraction.OnRetryDeleteScheduledAutoPostButtonClicked
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class ScheduledPostsDialog : Hilt_ScheduledPostsDialog(R.layout.bottom_sheet_scheduled_posts_list),
    ScheduledPostsListAdapter.InteractionListener,
    RetryUnfoldModal.InteractionListener, SimpleUnfoldModal.InteractionListener {

    /**
     * Implemented by the host that opens a post. The parent fragment is checked first, then the
     * activity; if neither implements it, the request is dropped.
     */
    public interface InteractionListener {
        public fun onOpenMedia(
            dialog: ScheduledPostsDialog,
            post: ScheduledMediaViewEntity
        )
    }

    private val viewModel: ScheduledPostsViewModel by viewModels()

    /**
     * Lazy, so one adapter is created per fragment instance and reused if the view is recreated.
     * It receives this dialog as the listener for row callbacks.
     */
    private val listAdapter by lazy {
        ScheduledPostsListAdapter(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = BottomSheetScheduledPostsListBinding.bind(view)

        binding.handleViewInitialization()
        handleViewModelInitialization()
    }

    private fun BottomSheetScheduledPostsListBinding.handleViewInitialization() {
        // Spacing of 12 dp, converted to pixels through the list's context, is given as the bottom
        // value of the decoration.
        scheduledPosts.addItemDecoration(
            SimpleSpaceItemDecoration(bottom = scheduledPosts.context.dp(12f))
        )
        scheduledPosts.adapter = listAdapter
        // With no item animator, updates from submitList appear without RecyclerView change
        // animations.
        scheduledPosts.itemAnimator = null
        closeButton.setOnClickListener { closeSheet() }
    }

    private fun handleViewModelInitialization() {
        // Runs on every view creation, before the LiveData observer and the command binding are
        // attached.
        viewModel.initialize()
        viewModel.scheduledPostsComponent.observe(
            viewLifecycleOwner,
            Observer {
                // Null emissions are skipped, so the adapter keeps showing its last submitted
                // list.
                if (it == null) return@Observer
                consumeScheduledPostsData(it)
            }
        )
        // Commands from the view model are routed to handleCommand.
        bindCommand(viewModel, ::handleCommand)
    }

    private fun consumeScheduledPostsData(postsData: List<ScheduledMediaViewEntity>) {
        listAdapter.submitList(postsData)
    }

    override fun onScheduledPostSelected(
        schedule: ScheduledMediaViewEntity
    ) {
        // Does nothing when no host implements InteractionListener. It is also reached from the
        // OpenScheduledMedia command.
        interactionListener?.onOpenMedia(this, schedule)
    }

    override fun onDeleteScheduledPostClicked(
        schedule: ScheduledMediaViewEntity
    ) {
        viewModel.interact(OnDeleteScheduledPostsButtonClicked(schedule))
    }

    /**
     * Only the modal tagged RETRY_DELETION_TAG acts; clicks from modals with other tags are
     * ignored. The modal is closed first, and the interaction is sent after a 300 ms pause. The
     * pause runs in the view lifecycle scope, so it is cancelled if the view is destroyed before
     * it ends.
     */
    override fun onRetryClick(dialog: RetryUnfoldModal) {
        when (dialog.tag) {
            RETRY_DELETION_TAG -> {
                dialog.closeSheet()
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(RETRY_INTERACTION_DELAY)
                    viewModel.interact(OnRetryDeleteScheduledAutoPostButtonClicked)
                }
            }
        }
    }

    /**
     * The reschedule-offer modal sends a reschedule interaction. Any other tag falls back to the
     * interface's default handling.
     */
    override fun onPositiveActionClick(dialog: SimpleUnfoldModal) {
        when (dialog.tag) {
            OFFER_RESCHEDULE_TAG -> {
                dialog.closeSheet()
                viewModel.interact(OnRescheduleButtonClicked)
            }
            else -> super.onPositiveActionClick(dialog)
        }
    }

    /**
     * On the same modal, the other button sends the delete interaction instead.
     */
    override fun onNegativeActionClick(dialog: SimpleUnfoldModal) {
        when (dialog.tag) {
            OFFER_RESCHEDULE_TAG -> {
                dialog.closeSheet()
                viewModel.interact(OnDeleteFromRescheduleOffer)
            }
            else -> super.onNegativeActionClick(dialog)
        }
    }

    override fun onCancelClick(dialog: RetryUnfoldModal) {
        super.onCancelClick(dialog)
    }

    override fun onAutomaticScheduledErrorClicked(
        schedule: ScheduledMediaViewEntity
    ) {
        viewModel.interact(OnAutomaticScheduleErrorClicked(schedule))
    }

    /**
     * Resolved on each access, so it always follows the current parent fragment or activity.
     */
    private val interactionListener: InteractionListener?
        get() {
            return parentFragment as? InteractionListener
                ?: (activity as? InteractionListener)
        }

    /**
     * Commands that are not listed here fall through without any effect.
     */
    private fun handleCommand(command: ViewCommand) {
        when (command) {
            is ScheduledPostsCommand.CloseScreen -> closeSheet()
            is ScheduledPostsCommand.OpenScheduledMedia -> onScheduledPostSelected(command.scheduledMediaViewEntity)
            is ShowFullscreenLoader -> renderFullscreenLoader(true)
            is HideFullscreenLoader -> renderFullscreenLoader(false)
            is ShowRetryDeleteScheduledAutoPostDialog -> showRetryDeletingScheduleDialog()
            is ShowScheduleErrorMessage -> showScheduleErrorMessage()
        }
    }

    /**
     * Checks the loader's global state, so it is shown only if it is not already showing and
     * hidden only if it is. For example, two ShowFullscreenLoader commands in a row show it once.
     * The loader is tied to the view's lifecycle.
     */
    private fun renderFullscreenLoader(isLoading: Boolean) {
        when {
            isLoading && !FullScreenLoader.isLoading() -> {
                FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
            }
            !isLoading && FullScreenLoader.isLoading() -> {
                FullScreenLoader.hideLoader()
            }
        }
    }

    /**
     * showNow adds the modal to childFragmentManager at once with RETRY_DELETION_TAG, the tag that
     * onRetryClick matches.
     */
    private fun showRetryDeletingScheduleDialog() {
        RetryUnfoldModal.Builder(
            title = getString(R.string.planner_share_publish_error_title),
            message = getString(R.string.went_wrong),
            cancelLabel = getString(R.string.cancel),
            retryLabel = getString(R.string.retry)
        )
            .build()
            .showNow(childFragmentManager, RETRY_DELETION_TAG)
    }

    /**
     * The OFFER_RESCHEDULE_TAG tag sends both of this modal's buttons to the tag checks in
     * onPositiveActionClick and onNegativeActionClick.
     */
    private fun showScheduleErrorMessage() {
        SimpleUnfoldModal.showNewInstance(
            fragmentManager = childFragmentManager,
            title = getString(R.string.planner_automatic_scheduling_unknown_error_title),
            message = getString(R.string.planner_automatic_scheduling_unknown_error_description),
            primaryButtonText = getString(R.string.planner_automatic_scheduling_unknown_error_delete_post),
            secondaryButtonText = getString(R.string.planner_automatic_scheduling_unknown_error_reschedule),
            tag = OFFER_RESCHEDULE_TAG
        )
    }

    public companion object {

        private const val RETRY_DELETION_TAG = "RETRY_DELETION_TAG"
        private const val OFFER_RESCHEDULE_TAG = "OFFER_RESCHEDULE_TAG"

        /**
         * Milliseconds to wait after closing the retry modal before sending the retry interaction.
         */
        private const val RETRY_INTERACTION_DELAY = 300L
        private const val TAG = "ScheduledPostsDialog"

        /**
         * Creates a fresh dialog and shows it under TAG in the given manager.
         */
        public fun showNewInstance(fragmentManager: FragmentManager) {
            ScheduledPostsDialog().show(fragmentManager, TAG)
        }
    }
}
