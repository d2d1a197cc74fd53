/*
 * Custom FrameLayout that shows a project's web link, privacy options and publish controls.
 * prepare must run first: it builds the privacy adapter and wires each tap to a
 * ProjectWebOptionsEvent for the given consumer, which decides what happens. render then applies a
 * ProjectOptionsWebViewState, choosing visible controls from the display mode and filling in the
 * link text. copyUrlToClipBoard and openUrl read whatever text the domain view holds, so they
 * depend on an earlier render.
 */
package com.torlavio.unfold.projects.web.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout

import androidx.core.content.getSystemService
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.torlavio.unfold.library.design.extension.getActivity
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.extension.setHapticOnClickListener
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.projects.web.presentation.databinding.ViewProjectWebBinding
import com.torlavio.unfold.projects.web.presentation.privacy.ProjectWebOptionsPrivacyAdapter

class ProjectWebOptionsComponent : FrameLayout {

    private val binding: ViewProjectWebBinding
    /**
     * Stays null until prepare, so a render before prepare updates every view except the list.
     */
    private var adapter: ProjectWebOptionsPrivacyAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewProjectWebBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Flips both views separately rather than setting them from one flag, so they only stay
     * opposite to each other if they start that way. The arrow turns 180 degrees when the list is
     * shown and returns to 0 when it is hidden.
     */
    private fun changeOptionsPanelVisibility() {
        val isVisible = binding.privacyOptions.isVisible
        binding.privacyOptions.isVisible = !isVisible
        binding.madeWithUnfoldContainer.isVisible = !binding.madeWithUnfoldContainer.isVisible
        binding.expandArrow.rotation = if (binding.privacyOptions.isVisible) {
            EXPAND_ARROW_ROTATION_ANGLE
        } else 0f
    }

    /**
     * The clip label comes from a string resource, and the clip text is the link currently shown.
     * If no ClipboardManager is available, nothing is copied and no error is raised.
     */
    fun copyUrlToClipBoard() {
        val clipboard = context.getSystemService<ClipboardManager>()
        val clip = ClipData.newPlainText(
            context.getString(R.string.text_was_copied),
            binding.domain.getTextString(),
        )
        clipboard?.setPrimaryClip(clip)
    }

    fun openUrl() {
        context.getActivity().startActivity(Intent(Intent.ACTION_VIEW).apply {
            // The shown link text is used as the URI exactly as it is; ACTION_VIEW lets the system
            // pick an app to open it.
            data = Uri.parse(binding.domain.getTextString())
        })
    }

    fun prepare(themeUtils: ThemeUtils, callback: ProjectWebOptionsEventConsumer) {
        adapter = ProjectWebOptionsPrivacyAdapter(
            themeUtils = themeUtils,
            consumer = callback
        )
        binding.privacyOptions.apply {
            // With no item animator and a fixed size, submitList swaps the selection without
            // animation and without measuring the list again.
            itemAnimator = null
            setHasFixedSize(true)
            // Inside apply, a plain adapter means the RecyclerView's property, so the qualified
            // this is needed to read the component's own field.
            adapter = this@ProjectWebOptionsComponent.adapter
        }

        // The arrow and the title both toggle the same panel.
        binding.expandArrow.setHapticOnClickListener {
            changeOptionsPanelVisibility()
        }
        binding.optionTitle.setHapticOnClickListener {
            changeOptionsPanelVisibility()
        }

        // Emits OpenWebProject only when the link text is not empty, which is checked in
        // consumeOpenWebProject.
        binding.domain.setHapticOnClickListener {
            consumeOpenWebProject(this, callback)
        }

        binding.publish.setHapticOnClickListener {
            consumePublish(callback)
        }

        binding.cancel.setHapticOnClickListener {
            consumeCancel(callback)
        }

        binding.copy.setHapticOnClickListener {
            consumeCopy(callback)
        }

        binding.settingDescription.setHapticOnClickListener {
            consumeOpenMadeWithUnfoldExample(callback)
        }

        // When render sets isChecked to a new value, this listener fires too, so state updates can
        // come back as UnfoldPageSwitched events.
        binding.switchView.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            ProjectWebOptionsComponent.consumeUnfoldPageSwitched(callback, button, isChecked)
        }
    }

    fun render(state: ProjectOptionsWebViewState) {
        adapter?.submitList(state.options)
        binding.switchView.isChecked = state.isMadeWithUnfoldSwitched
        // isInvisible keeps hidden views' space, so the layout does not shift between modes.
        // NORMAL shows publish and the link. PUBLISHING shows only cancel and progress. PUBLISHED
        // adds copy, and COPIED shows the copied label.
        binding.copy.isInvisible = state.displayMode != ProjectOptionsWebViewDisplayMode.PUBLISHED
        binding.copied.isInvisible = state.displayMode != ProjectOptionsWebViewDisplayMode.COPIED
        binding.domain.isInvisible = state.displayMode == ProjectOptionsWebViewDisplayMode.PUBLISHING
        binding.publish.isInvisible = state.displayMode != ProjectOptionsWebViewDisplayMode.NORMAL
        binding.cancel.isInvisible = state.displayMode != ProjectOptionsWebViewDisplayMode.PUBLISHING
        binding.progressBar.isInvisible = state.displayMode != ProjectOptionsWebViewDisplayMode.PUBLISHING
        // A missing project or web project gives an empty link, which also stops the domain tap
        // from emitting an event.
        binding.domain.setText(state.projectInfo?.webProject?.webLink ?: "")
    }

    companion object {
        private const val EXPAND_ARROW_ROTATION_ANGLE = 180f

        private fun consumeCopy(consumer: ProjectWebOptionsEventConsumer) {
            consumer.consume(ProjectWebOptionsEvent.Copy)
        }

        private fun consumeOpenMadeWithUnfoldExample(consumer: ProjectWebOptionsEventConsumer) {
            consumer.consume(ProjectWebOptionsEvent.OpenMadeWithUnfoldExample)
        }

        private fun consumePublish(consumer: ProjectWebOptionsEventConsumer) {
            consumer.consume(ProjectWebOptionsEvent.Publish)
        }

        /**
         * Can read the private binding because companion members can reach the instance's private
         * members.
         */
        private fun consumeOpenWebProject(component: ProjectWebOptionsComponent, consumer: ProjectWebOptionsEventConsumer) {
            if (component.binding.domain.getTextString().isNotEmpty()) {
                consumer.consume(ProjectWebOptionsEvent.OpenWebProject)
            }
        }

        private fun consumeCancel(consumer: ProjectWebOptionsEventConsumer) {
            consumer.consume(ProjectWebOptionsEvent.Cancel)
        }

        /**
         * The button argument is ignored; only the new checked value is sent.
         */
        private fun consumeUnfoldPageSwitched(consumer: ProjectWebOptionsEventConsumer, button: CompoundButton, isChecked: Boolean) {
            consumer.consume(ProjectWebOptionsEvent.UnfoldPageSwitched(isChecked))
        }
    }

}
