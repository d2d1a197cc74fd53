/*
 * Provides a collapsible panel of web-story options: a privacy list backed by
 * WebStoryPrivacyAdapter and a made-with-Unfold switch inside madeWithUnfoldView. setStory stores
 * the story and its web record, then seeds both controls. After that, a switch toggle or a privacy
 * pick is turned into a ProjectWebDetailsResponse and sent to the listener. getCurrentDetails is
 * where the adapter's checked row and the switch state are mapped to those details.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavio.unfold.adapters.WebStoryPrivacyAdapter
import com.torlavio.unfold.databinding.LayoutWebStoryOptionsBinding
import com.torlavio.unfold.dialogs.instanceMadeWidthUnfoldDialog
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.animation.rotateArrow
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.data.entities.ProjectWeb
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.pro.PrivacyOption

@Suppress("TooManyFunctions")
class WebStoryOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val PRIVACY_PUBLIC = 1
        const val PRIVACY_PRIVATE = -1
        const val CODE_PUBLISHED = 1
        const val CODE_UNPUBLISHED = 2
        const val UNFOLD_PAGE_ON = 1
        const val UNFOLD_PAGE_OFF = -1
    }

    private val binding = LayoutWebStoryOptionsBinding.inflate(LayoutInflater.from(context), this)

    var listener: WebStoryOptionsListener? = null

    private var story: Story? = null
    private var webStory: ProjectWeb? = null

    private var privacyAdapter: WebStoryPrivacyAdapter? = null

    var isExpanded = false

    /**
     * This is read from the switch on each access, so details built inside the switch's change
     * listener already carry the new state.
     */
    private val unfoldPage: Int
        get() = if (binding.madeWithUnfoldView.findViewById<SwitchCompat>(com.torlavio.unfold.R.id.switch_view)!!.isChecked) {
            UNFOLD_PAGE_ON
        } else {
            UNFOLD_PAGE_OFF
        }

    init {
        setPadding(0, 0, 0, dimenResOf(R.dimen.size_26))

        (context as ContextThemeWrapper).baseContext.apply {
            if (this is WebStoryOptionsListener) listener = this
        }

        binding.expandArrow.setOnClickListener {
            expandOptions()
        }

        binding.madeWithUnfoldView.findViewById<TextView>(com.torlavio.unfold.R.id.setting_description)!!
            .setOnClickListener {
                listener?.getManager()?.instanceMadeWidthUnfoldDialog()
            }

        binding.madeWithUnfoldView.findViewById<SwitchCompat>(com.torlavio.unfold.R.id.switch_view)!!
            .setOnCheckedChangeListener { _, isChecked ->
                story?.let {
                    listener?.updateWebUnfoldPage(it, isChecked)
                    listener?.updateWebStoryDetails(it, ProjectWebDetailsResponse(unfoldPage = unfoldPage))

                    Analytics.Amplitude.BrandsTracker.userToggledMadeWithUnfold(
                        context = context,
                        story = story,
                        webStory = getCurrentDetails(),
                    )
                }
                binding.madeWithUnfoldView
                    .findViewById<View>(com.torlavio.unfold.R.id.setting_extra_description)!!
                    .goneUnless(isChecked)
            }

        val privacyTitles = resources
            .getStringArray(com.torlavio.unfold.R.array.privacy_options_titles).asList()
        val privacyDescriptions = resources
            .getStringArray(com.torlavio.unfold.R.array.privacy_options_descriptions).asList()
        // Each row click reaches onWebStoryDetailsChanged, which dereferences story, so setStory
        // must run before the user can pick an option.
        privacyAdapter = WebStoryPrivacyAdapter(privacyTitles, privacyDescriptions) { position, _ ->
            onWebStoryDetailsChanged(context, position)
        }
        binding.privacyOptions.apply {
            setHasFixedSize(true)
            adapter = privacyAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
    }

    /**
     * The whole current selection is sent, not just the clicked row, so the switch value goes
     * along with each privacy change. The deletion event only fires when the result is
     * unpublished. Its privacy comes from the clicked position: 0 or 1 gives PRIVACY_PUBLIC, and
     * anything else gives PRIVACY_PRIVATE.
     */
    private fun onWebStoryDetailsChanged(context: Context, position: Int) {
        val currentDetails = getCurrentDetails()
        listener?.updateWebStoryDetails(story!!, currentDetails)
        if (currentDetails.publish == CODE_UNPUBLISHED) {
            Analytics.Amplitude.BrandsTracker.userDeletedWebStory(
                context = context,
                story = story,
                webStory = ProjectWebDetailsResponse(privacy = if (position in 0..1) PRIVACY_PUBLIC else PRIVACY_PRIVATE),
            )
        }
    }

    private fun initView() {
        // A story with a non-empty webLink starts on PUBLIC, otherwise on UNPUBLISHED. A webStory
        // record, when present, overrides this below.
        switchPrivacy(privacy = if (!story?.webLink.isNullOrEmpty()) PrivacyOption.PUBLIC else PrivacyOption.UNPUBLISHED)
        // A missing webUnfoldPage defaults to on. Changing the checked state here also runs the
        // change listener, which reports to the listener because story is already set.
        binding.madeWithUnfoldView.findViewById<SwitchCompat>(com.torlavio.unfold.R.id.switch_view)!!.isChecked =
            story?.webUnfoldPage ?: true
        webStory?.let {
            // For example, code 2 selects row 0, and code 1 with privacy 1 selects row 1. Code 1
            // with privacy -1, or any other code, selects row 2.
            privacyAdapter?.lastCheckedPosition = when {
                it.code == CODE_UNPUBLISHED -> 0
                it.code == CODE_PUBLISHED && it.privacy == PRIVACY_PUBLIC -> 1
                else -> 2
            }
            privacyAdapter?.notifyDataSetChanged()
        }
    }

    fun enablePrivacySelection(enabled: Boolean = true) {
        privacyAdapter?.isClickEnabled = enabled
    }

    /**
     * Each call flips the state, so two calls restore the original.
     */
    fun expandOptions() {
        isExpanded = !isExpanded
        binding.expandArrow.rotateArrow(isExpanded)
        binding.separator.goneUnless(isExpanded)
        binding.madeWithUnfoldView.goneUnless(isExpanded)
        binding.privacyOptions.goneUnless(isExpanded)
    }

    /**
     * Row 0, or no adapter, means unpublished. Row 1 means published and public, and any other row
     * means published and private. Every result carries the current switch state.
     */
    fun getCurrentDetails(): ProjectWebDetailsResponse {
        return when (privacyAdapter?.lastCheckedPosition) {
            null, 0 -> {
                ProjectWebDetailsResponse(
                    publish = CODE_UNPUBLISHED,
                    unfoldPage = unfoldPage
                )
            }
            1 -> {
                ProjectWebDetailsResponse(
                    publish = CODE_PUBLISHED,
                    privacy = PRIVACY_PUBLIC,
                    unfoldPage = unfoldPage,
                )
            }
            else -> {
                ProjectWebDetailsResponse(
                    publish = CODE_PUBLISHED,
                    privacy = PRIVACY_PRIVATE,
                    unfoldPage = unfoldPage,
                )
            }
        }
    }

    fun setStory(story: Story, webStory: ProjectWeb?) {
        this.story = story
        this.webStory = webStory
        initView()
    }

    fun switchPrivacy(privacy: PrivacyOption) {
        privacyAdapter?.apply {
            // The enum ordinal is used as the row index, so PrivacyOption's order must match the
            // rows that getCurrentDetails decodes.
            lastCheckedPosition = privacy.ordinal
            notifyDataSetChanged()
        }
    }
}
