/*
 * Shows one child screen, either onboarding or the account media screen, based on the state of the
 * activity-scoped router view model. Each state update waits until the view is resumed and cancels
 * any update still waiting, so only the latest state is applied. The launch arguments reach the
 * media screen only the first time it is built; later rebuilds get empty values. Router commands
 * are forwarded to the shared media view model, and the navigation callback sends an interaction
 * back to the router view model.
 */
package com.torlavio.unfold.planner.presentation.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.FragmentPlannerHomeRouterBinding
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment
import com.torlavio.unfold.planner.presentation.media.InstagramMediaInteraction
import com.torlavio.unfold.planner.presentation.media.InstagramMediaViewModel
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class HomePlannerRouterFragment :
    Hilt_HomePlannerRouterFragment(R.layout.fragment_planner_home_router),
    HomePlannerRouterNavigation {

    companion object {
        /**
         * Values are stored through the fragmentArgs delegates; the defaults mean zero free
         * imports, nothing to import and no media to manage.
         */
        fun newInstance(
            freeImportsNumber: Long = 0L,
            mediasToImport: Array<String> = arrayOf(),
            mediaToManage: String? = null
        ) = HomePlannerRouterFragment()
            .apply {
                this.freeImportsNumber = freeImportsNumber
                this.mediasToImport = mediasToImport
                this.mediaToManage = mediaToManage
            }
    }

    /**
     * Both view models are activity-scoped, so this fragment and other fragments in the same
     * activity get the same instances.
     */
    private val viewModel: HomePlannerRouterViewModel by activityViewModels()
    private val mediaViewModel: InstagramMediaViewModel by activityViewModels()

    private var freeImportsNumber: Long by fragmentArgs()
    private var mediasToImport: Array<String> by fragmentArgs()
    private var mediaToManage: String? by fragmentArgs()

    private var stateChangeJob: Job? = null

    /**
     * These flags make each launch argument one-shot for this fragment instance, so rebuilding the
     * media screen does not hand over the same extras again.
     */
    private var wasMediaToManageExtraHandled = false
    private var wasMediasToImportExtraHandled = false

    private fun consumeRouterCommand(command: HomePlannerRouterCommand) {
        when (command) {
            is HomePlannerRouterCommand.AddToFeedPlanner -> {
                mediaViewModel.interact(InstagramMediaInteraction.AddMediaToGridViewClicked)
            }
        }
    }

    private fun replaceFragment(state: HomePlannerRouterState) {
        val (fragment, tag) = when (state) {
            HomePlannerRouterState.AccountMedia -> {
                InstagramMediaFragment.newInstance(
                    freeImportsNumber = freeImportsNumber,
                    mediasToImport = retrieveMediasToImportFromArguments(),
                    mediaToManage = retrieveMediaToManageFromArguments()
                ) to InstagramMediaFragment::class.java.simpleName
            }
            HomePlannerRouterState.OnBoardScreen -> {
                FeedPlannerOnboardingFragment.newInstance() to FeedPlannerOnboardingFragment.TAG
            }
        }

        // commitNow swaps the child synchronously, so the new screen is in place before the
        // container visibility is updated right after this call.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .commitNow()
    }

    private fun retrieveMediaToManageFromArguments(): String? {

        // For example, the first call returns the stored mediaToManage and a later call returns
        // null, even if the stored argument is unchanged.
        if (wasMediaToManageExtraHandled) {
            return null
        }

        wasMediaToManageExtraHandled = true
        return mediaToManage
    }

    private fun retrieveMediasToImportFromArguments(): Array<String> {

        // After the first call, this returns an empty array instead of the original list.
        if (wasMediasToImportExtraHandled) {
            return arrayOf()
        }

        wasMediasToImportExtraHandled = true
        return mediasToImport
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPlannerHomeRouterBinding.bind(view)

        viewModel.initialize()

        viewModel.homeRouterComponent.observe(viewLifecycleOwner) { state ->
            if (state !is ComponentState<HomePlannerRouterState>) return@observe

            // Cancelling the previous job drops a state that is still waiting for the resumed
            // state, so only the newest state is applied.
            stateChangeJob?.cancel()
            stateChangeJob = viewLifecycleOwner.lifecycleScope.launch {
                // The block runs only once the view lifecycle is at least RESUMED, which keeps the
                // synchronous fragment transaction in a resumed state.
                withResumed {
                    if (state is ComponentState.Success) {
                        replaceFragment(state.result)
                    }
                    // States other than Loading and Success hide both the progress bar and the
                    // container.
                    binding.progressBar.isVisible = state is ComponentState.Loading
                    binding.fragmentContainer.isVisible = state is ComponentState.Success
                    stateChangeJob = null
                }
            }
        }

        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            if (command is HomePlannerRouterCommand) {
                // Commands of any other type from this observable are ignored here.
                consumeRouterCommand(command)
            }
        }
    }

    /**
     * Comes from HomePlannerRouterNavigation; any AddToFeedPlanner command the view model emits in
     * response reaches consumeRouterCommand.
     */
    override fun runAddToFeedPlannerFlow() {
        viewModel.interact(HomePlannerRouterInteraction.AddToFeedPlanner)
    }

}
