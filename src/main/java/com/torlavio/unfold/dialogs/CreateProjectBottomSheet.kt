package com.torlavio.unfold.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.BottomSheetCreateProjectBinding
import com.torlavio.unfold.library.design.extension.getActivityOrNull
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CreateProjectClickListener

/**
 * The "create new" sheet of the projects screen: a post (4:5) or a story (9:16). The choice goes to
 * the host's [Listener] (the parent fragment's, else the activity's), and the sheet closes.
 */
@AndroidEntryPoint
class CreateProjectBottomSheet : Hilt_CreateProjectBottomSheet(R.layout.bottom_sheet_create_project) {

    interface Listener {
        fun createProjectByRatio(aspectRatio: AspectRatio)
    }

    private val binding by viewBinding(BottomSheetCreateProjectBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.createPost.setOnClickListener(CreateProjectClickListener(this, 0))
        binding.createStory.setOnClickListener(CreateProjectClickListener(this, 1))
    }

    private fun select(aspectRatio: AspectRatio) {
        val listener = parentFragment as? Listener
            ?: context?.getActivityOrNull() as? Listener
        listener?.createProjectByRatio(aspectRatio)
        dismiss()
    }

    companion object {
        const val TAG = "CreateProjectBottomSheet"

        /** The post option's click. */
        @JvmStatic
        fun onPostOptionClick(sheet: CreateProjectBottomSheet, view: View) = sheet.select(AspectRatio.PORTRAIT)

        /** The story option's click. */
        @JvmStatic
        fun onStoryOptionClick(sheet: CreateProjectBottomSheet, view: View) = sheet.select(AspectRatio.PORTRAIT_STORY)
    }
}

/**
 * Shows the create project sheet, unless one is already shown.
 */
fun FragmentManager.instanceCreateProjectBottomSheet() {
    if (findFragmentByTag(CreateProjectBottomSheet.TAG) != null) return
    CreateProjectBottomSheet().show(this, CreateProjectBottomSheet.TAG)
}
