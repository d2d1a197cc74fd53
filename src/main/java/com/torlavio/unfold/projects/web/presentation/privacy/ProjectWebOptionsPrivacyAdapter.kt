/*
 * Draws the privacy rows as radio buttons created in code, with no layout file, and colours their
 * text from the theme's primary text attribute. The diff matches rows by option and treats a
 * change in isSelected as a content change. Submitting a list with a new selected row therefore
 * rebinds just the two rows whose flag changed.
 */
package com.torlavio.unfold.projects.web.presentation.privacy

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEvent
import com.torlavio.unfold.projects.web.presentation.ProjectWebOptionsEventConsumer
import com.torlavio.unfold.projects.web.presentation.R

/**
 * The privacy choices as radio rows; a tap hands the row's state to [consumer], and the view
 * model's next state moves the selection.
 */
class ProjectWebOptionsPrivacyAdapter(
    private val themeUtils: ThemeUtils,
    private val consumer: ProjectWebOptionsEventConsumer,
) : ListAdapter<ProjectWebOptionsPrivacyState, ProjectWebOptionsPrivacyAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val button: AppCompatRadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val button = AppCompatRadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The colour is read from the parent's context, so it follows the theme the list is
            // shown in.
            setTextColor(themeUtils.themeColor(parent.context, com.torlavio.unfold.library.design.R.attr.themePrimaryText))
        }
        return ViewHolder(button)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = getItem(position)
        with(holder.button) {
            setOnClickListener(null)
            setText(state.option.titleRes())
            isChecked = state.isSelected
            // The row shows the current selection until the view model answers the tap.
            setOnClickListener {
                // A radio button checks itself on click before its listener runs. This resets the
                // row to the bound value, so a tap on an unselected row stays unchecked until a
                // new list arrives.
                isChecked = state.isSelected
                // The event carries the row's whole state, including the isSelected it was bound
                // with.
                consumer.consume(ProjectWebOptionsEvent.PrivacyItemSelected(state))
            }
        }
    }

    /**
     * The when covers every enum value, so a new privacy option does not build until it gets a
     * title.
     */
    private fun ProjectWebOptionsPrivacy.titleRes(): Int = when (this) {
        ProjectWebOptionsPrivacy.UNPUBLISHED -> R.string.project_web_privacy_unpublished
        ProjectWebOptionsPrivacy.PUBLIC -> R.string.project_web_privacy_public
        ProjectWebOptionsPrivacy.PRIVATE -> R.string.project_web_privacy_private
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProjectWebOptionsPrivacyState>() {
        /**
         * Identity is the option alone, so a row whose selection flips is updated in place, not
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ProjectWebOptionsPrivacyState, newItem: ProjectWebOptionsPrivacyState) =
            oldItem.option == newItem.option

        /**
         * Data-class equality compares both option and isSelected.
         */
        override fun areContentsTheSame(oldItem: ProjectWebOptionsPrivacyState, newItem: ProjectWebOptionsPrivacyState) =
            oldItem == newItem
    }
}
