package com.torlavio.unfold.export.animator

import android.view.View
import android.widget.ImageView
import com.torlavio.unfold.export.databinding.ExportScreenDialogBinding

/** The views of the export screen that its preview animation moves. */
class ExportScreenPreviewAnimatorContainer(binding: ExportScreenDialogBinding) {
    val root: View = binding.root
    val mainPage: ImageView = binding.mainPage
    val leftPage: ImageView = binding.leftPage
    val rightPage: ImageView = binding.rightPage
}
