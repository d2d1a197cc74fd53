package com.torlavio.unfold.dialogs.pro

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.BottomSheetSaveToWebStoryBinding
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.data.entities.ProjectWeb
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.views.WebStoryOptionsListener

/**
 * The sheet that publishes a story as a web story: it holds the [com.torlavio.unfold.views.WebStoryView]
 * of the story and its web model, whose publish, copy and cancel calls go to the host activity.
 */
class SaveToWebStoryBottomSheet : BaseBottomSheetDialogFragment(R.layout.bottom_sheet_save_to_web_story) {

    private val binding: BottomSheetSaveToWebStoryBinding by viewBinding(BottomSheetSaveToWebStoryBinding::bind)

    private var story: Story? = null

    private var webStory: ProjectWeb? = null

    private var optionsListener: WebStoryOptionsListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        optionsListener = context as? WebStoryOptionsListener
    }

    override fun onDetach() {
        optionsListener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The story isn't kept across a recreation: the sheet closes instead of showing nothing.
        val story = story ?: return dismissAllowingStateLoss()
        overrideDraggingView(binding.handle)
        binding.webStoryView.webStoryOptionListener = optionsListener
        binding.webStoryView.setStory(story, webStory)
    }

    override fun onHidden() {
        (activity as? SaveWebStoryListener)?.onSaveToWebSheetClosed()
    }

    fun updateDomain(link: String?) {
        binding.webStoryView.updateDomain(link)
    }

    fun updateView(story: Story?, webStory: ProjectWeb?) {
        this.story = story ?: return
        this.webStory = webStory
        binding.webStoryView.setStory(story, webStory)
    }

    fun publishStory(details: ProjectWebDetailsResponse) {
        binding.webStoryView.publishWebStory(details)
    }

    companion object {
        const val TAG = "SaveToWebStoryBottomSheet"

        /**
         * Shows the sheet for [story] (nothing without one) and its loaded web model.
         */
        fun instanceSaveToWebStoryBottomSheet(
            fragmentManager: FragmentManager,
            story: Story?,
            webStory: ProjectWeb?,
        ): SaveToWebStoryBottomSheet? {
            story ?: return null
            return SaveToWebStoryBottomSheet().also {
                it.story = story
                it.webStory = webStory
                it.show(fragmentManager, TAG)
            }
        }
    }
}

/**
 * The sheet on screen, or null.
 */
fun saveToWebStoryBottomSheet(fragmentManager: FragmentManager): SaveToWebStoryBottomSheet? =
    fragmentManager.findFragmentByTag(SaveToWebStoryBottomSheet.TAG) as? SaveToWebStoryBottomSheet
