/*
 * Shows a story's web link with publish, cancel and copy controls, a progress bar and a privacy
 * details sub-view, and forwards user actions to a WebStoryListener. setStory stores the story,
 * fills the link field and resets the controls. Publishing disables privacy selection, shows
 * progress and asks the listener to generate the page; its callback hides progress and brings back
 * publish on failure. Every link change, whether from setStory or updateDomain, goes through the
 * text watcher, which swaps publish/cancel for copy and picks the privacy option.
 */
package com.torlavio.unfold.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.LayoutWebStoryBinding
import com.torlavio.unfold.library.design.extension.getTextString
import com.torlavio.unfold.library.design.text.SimpleTextWatcher
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.projects.web.data.entities.ProjectWeb
import com.torlavio.unfold.projects.web.domain.response.ProjectWebDetailsResponse
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.invisibleUnless
import com.torlavio.unfold.util.pro.PrivacyOption
import com.torlavio.unfold.util.stringResOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_WebStoryView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker
    /**
     * Stays null until setStory runs; while it is null, publishing and cancelling never call the
     * listener.
     */
    private var story: Story? = null

    /**
     * Only publishWebStory sets this, and the text watcher reads it to choose the privacy option.
     */
    private var webStoryDetails: ProjectWebDetailsResponse? = null

    private val binding: LayoutWebStoryBinding =
        LayoutWebStoryBinding.inflate(LayoutInflater.from(context), this)

    var listener: WebStoryListener? = null

    /**
     * The setter passes the same listener to the details sub-view, so replacing it here replaces
     * it there too.
     */
    var webStoryOptionListener: WebStoryOptionsListener? = null
        set(optionListener) {
            field = optionListener
            binding.webStoryDetails.listener = optionListener
        }

    init {
        // This cast throws unless the view is inflated with a ContextThemeWrapper context.
        val baseContext = (context as ContextThemeWrapper).baseContext
        if (baseContext is WebStoryListener) {
            listener = baseContext
        }

        binding.domain.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty link shows publish and cancel and hides copy; a non-empty link does the
                // opposite.
                binding.publish.invisibleUnless(binding.domain.text.isEmpty())
                binding.cancel.invisibleUnless(binding.domain.text.isEmpty())
                binding.copy.invisibleUnless(binding.domain.text.isNotEmpty())

                // Privacy 1 maps to PUBLIC, -1 to PRIVATE and any other value to UNPUBLISHED; with
                // no stored details the choice is PUBLIC.
                if (binding.domain.text.isNotEmpty()) {
                    binding.webStoryDetails.switchPrivacy(
                        webStoryDetails?.let {
                            when (it.privacy) {
                                KEY_PRIVACY_PUBLIC -> PrivacyOption.PUBLIC
                                KEY_PRIVACY_PRIVATE -> PrivacyOption.PRIVATE
                                else -> PrivacyOption.UNPUBLISHED
                            }
                        } ?: PrivacyOption.PUBLIC
                    )
                }
            }
        })

        with(binding) {
            cancel.setOnClickListener { cancelPublishing() }
            publish.setOnClickListener {
                publishWebStory()
            }

            domain.setOnClickListener {
                if (domain.getTextString().isNotEmpty()) {
                    listener?.openWebStory(domain.getTextString())
                }
            }

            // The copy button is swapped for the copied indicator, which stays until initView
            // hides it on the next setStory.
            copy.setOnClickListener { view: View? ->
                copyToClipboard(domain.text.toString())
                copy.visibility = INVISIBLE
                copied.visibility = VISIBLE
                Analytics.Amplitude.BrandsTracker.userCopiedWebStoryLink(
                    context,
                    story,
                    binding.webStoryDetails.getCurrentDetails()
                )
            }
        }
    }

    private fun copyToClipboard(text: String?) {
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clip = ClipData.newPlainText(stringResOf(R.string.text_was_copied), text)

        clipboard?.setPrimaryClip(clip)
    }

    /**
     * It runs after setText, so it overrides the watcher's result: cancel, progress and copied
     * always start hidden.
     */
    private fun initView() {
        binding.publish.invisibleUnless(binding.domain.text.isEmpty())
        binding.copy.invisibleUnless(binding.domain.text.isNotEmpty())
        binding.cancel.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.copied.visibility = View.INVISIBLE
    }

    private fun togglePublish(showPublish: Boolean) {
        binding.publish.invisibleUnless(showPublish)
        binding.cancel.invisibleUnless(!showPublish)
    }

    /**
     * Cancelling shows publish again, marks the story unpublished and re-enables privacy choice
     * before telling the listener.
     */
    fun cancelPublishing() {
        togglePublish(true)
        binding.progressBar.visibility = View.INVISIBLE

        binding.webStoryDetails.switchPrivacy(PrivacyOption.UNPUBLISHED)
        binding.webStoryDetails.enablePrivacySelection()

        story?.let {
            listener?.cancelWebStoryGenerationFor(it)
        }
    }

    /**
     * expandOptions is only called while the details sub-view reports isExpanded.
     */
    fun closeSheet() {
        if (binding.webStoryDetails.isExpanded) {
            binding.webStoryDetails.expandOptions()
        }
    }

    /**
     * Returning true consumes every touch, so touches never fall through to views behind this one.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    /**
     * Calling it with no argument also clears the stored details. On success, cancel stays shown
     * until a new link reaches the text watcher.
     */
    fun publishWebStory(webStoryDetails: ProjectWebDetailsResponse? = null) {
        story?.let {
            this.webStoryDetails = webStoryDetails
            binding.webStoryDetails.enablePrivacySelection(false)
            binding.progressBar.visibility = View.VISIBLE
            togglePublish(showPublish = false)
            listener?.generateWebStory(it, webStoryDetails) { isSuccess ->
                binding.progressBar.visibility = View.INVISIBLE
                binding.webStoryDetails.enablePrivacySelection()

                if (!isSuccess) {
                    togglePublish(true)
                }
            }
        }

        // This is logged even when story is null and no generation was requested.
        Analytics.Amplitude.BrandsTracker.userPublishedWebStory(
            context,
            story,
            webStoryDetails ?: binding.webStoryDetails.getCurrentDetails()
        )
    }

    fun setStory(
        story: Story,
        webModel: ProjectWeb? = null,
        syncing: Boolean = false
    ) {
        this.story = story

        // setText fires the text watcher, so the control visibility follows the link immediately.
        binding.domain.setText(story.webLink.orEmpty())

        binding.webStoryDetails.setStory(story, webModel)
        // While syncing, the privacy choice is locked.
        binding.webStoryDetails.enablePrivacySelection(!syncing)
        initView()
    }

    companion object {
        private const val KEY_PRIVACY_PUBLIC = 1
        private const val KEY_PRIVACY_PRIVATE = -1
    }

    /**
     * A non-empty link makes the watcher show copy and set privacy from the stored details.
     */
    fun updateDomain(link: String?) {
        binding.domain.setText(link.orEmpty())
    }
}
