/*
 * Hosts a server-driven UI screen for the studio tab inside a bare FragmentContainerView.
 * onCreateView picks a view id that survives recreation. onViewCreated adds a single SduiFragment
 * child into that container, with the studio data source and a themed background. onResume writes
 * the studio title into the activity-scoped navigation header state.
 */
package com.torlavio.unfold.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import com.torlavio.unfold.R
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.navigation_header.NavigationHeaderViewModel
import com.torlavio.unfold.sdui.presentation.SduiFragment

class StudioFragment : Fragment() {
    private val navigationHeaderViewModel: NavigationHeaderViewModel by activityViewModels()
    /**
     * Kept across view recreation and in saved state, so a child fragment restored by
     * childFragmentManager finds a container with the same id.
     */
    private var containerId = View.NO_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(ContainerIdKey, View.NO_ID) ?: View.NO_ID
            // A new id is generated only on a fresh start with no saved value.
            if (containerId == View.NO_ID) containerId = View.generateViewId()
        }
        return FragmentContainerView(inflater.context).also {
            it.id = containerId
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ContainerIdKey, containerId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header shows this tab's title whenever the tab returns to
        // the foreground.
        navigationHeaderViewModel.updateState { state ->
            state.copy(title = NavigationHeaderState.TitleComponent.Visible(title = getString(R.string.menu_studio)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager has already restored the SduiFragment, and replacing
        // it would discard that instance and its state.
        if (childFragmentManager.findFragmentById(requireView().id) != null) return
        childFragmentManager.beginTransaction()
            .replace(
                requireView().id,
                SduiFragment.newInstance(
                    dataSourceName = SduiDataSource,
                    showBottomView = true,
                    background = SduiFragment.Background.AttributeDrawable(
                        themeAttributeId = com.torlavio.unfold.library.design.R.attr.themeStudioHomeBackgroundDrawable
                    )
                )
            )
            .commit()
    }

    companion object {
        private const val SduiDataSource = "studio_home"
        private const val ContainerIdKey = "studio_container_id"

        fun newInstance(): StudioFragment = StudioFragment()
    }
}
