/*
 * Previews an Unsplash photo in a dialog fragment, with the author's name and username, a tappable
 * terms notice, a back button and a select button. When the view is created it asks the injected
 * repository to download the photo, then shows the cached file in the image view and enables
 * selection once that file exists on disk. showNewInstance sets the arguments and the two
 * callbacks before showing the fragment. Selecting sets isSelected and dismisses, and onDismiss
 * reports that flag through onPreviewDismissed.
 */
package com.torlavio.unfold.mediapicker.unsplash

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentUnsplashPreviewBinding
import com.torlavio.unfold.library.design.gesture.SwipeDismissTouchListener
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.mediapicker.util.Fail
import com.torlavio.unfold.mediapicker.util.Ok
import com.torlavio.unfold.mediapicker.util.Payload
import com.torlavio.unfold.util.UnderlineLinkSpan
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.loadFull
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class UnsplashPreviewFragment : Hilt_UnsplashPreviewFragment() {

    private val binding by viewBinding(FragmentUnsplashPreviewBinding::bind)

    private var photo: UnsplashPhoto by fragmentArgs(ARG_PHOTO)

    private var selectionEnabled: Boolean by fragmentArgs(ARG_SELECTION_ENABLED)

    /**
     * Only toggleSelection sets this to true, just before dismissing, so back or swipe closes
     * report false.
     */
    private var isSelected = false

    /**
     * Every use of these lateinit callbacks checks isInitialized first, so an instance created
     * without showNewInstance skips the notifications instead of throwing.
     */
    lateinit var onLimit: () -> Unit
    lateinit var onPreviewDismissed: (Boolean) -> Unit

    @Inject
    lateinit var unsplashRepository: UnsplashRepository

    private val colorActive by lazy { colorResOf(com.torlavio.unfold.library.design.R.color.colorPrimary) }

    private val colorInactive by lazy { colorResOf(com.torlavio.unfold.library.design.R.color.color_translucent_white) }

    /**
     * The cached file is the signal that the download finished. It gates both the select button
     * and the full image load, and the check runs on the IO dispatcher because it touches the
     * disk.
     */
    private suspend fun imageFileExists() = withContext(Dispatchers.IO) {
        photo.cachedFile().exists()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_unsplash_preview, container, false)

    /**
     * Runs on every kind of close (back, swipe, select), so the callback, when assigned, learns the
     * final selection state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (::onPreviewDismissed.isInitialized) onPreviewDismissed.invoke(isSelected)
        super.onDismiss(dialog)
    }

    private fun nameOf(name: String?) = getString(R.string.unsplash_name_template, name.orEmpty())

    private fun usernameOf(username: String?) = getString(R.string.unsplash_username_template, username.orEmpty())

    private fun openUnsplashTerms() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.unsplash_terms_link))
        startActivity(intent)
    }

    private fun setUnsplashTermsText() {
        val description = stringResOf(R.string.unsplash_terms_description)
        val clickableText =
                SpannableString(description).apply {
                    // The span runs from 0 to the string's length, so a tap anywhere on the
                    // description opens the terms link.
                    setSpan(UnderlineLinkSpan { openUnsplashTerms() }, 0, description.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
        binding.description.setTextColor(Color.WHITE)

        binding.description.text = clickableText
        // LinkMovementMethod routes taps to the clickable span; without it the text would look
        // underlined but ignore taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showUserProfileIfPossible() {
        // With no profile link, a tap on the username does nothing.
        val link = photo.userProfileLink ?: return

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun toggleSelection() {
        // When selection is disabled, the tap only reports the limit through onLimit and the
        // preview stays open.
        if (!selectionEnabled) {
            if (::onLimit.isInitialized) onLimit.invoke()
            return
        }

        isSelected = true
        dismissAllowingStateLoss()
    }

    private fun updateSelectButton() {
        // This is called once at start, usually before the file exists, and again after a
        // successful download, so the button turns active only when the image is on disk.
        lifecycleScope.launch {
            val isSelectable = imageFileExists()
            val color = if (isSelectable) colorActive else colorInactive

            binding.select.isEnabled = isSelectable
            binding.select.setTextColor(color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A swipe on the root view dismisses the dialog the same way the back button does.
        with(SwipeDismissTouchListener(view)) {
            view.setOnTouchListener(this)
            callbacks = object : SwipeDismissTouchListener.DismissCallbacks {
                override fun onDismiss(view: View, token: Any?) {
                    binding.root.removeView(binding.root)
                    dismissAllowingStateLoss()
                }
            }
        }

        binding.name.text = nameOf(photo.user?.name)
        binding.username.text = usernameOf(photo.user?.username)
        binding.username.setOnClickListener {
            showUserProfileIfPossible()
        }

        setUnsplashTermsText()

        binding.back.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.select.setOnClickListener {
            toggleSelection()
        }
        updateSelectButton()

        lifecycleScope.launch {
            // On Fail, a connection toast is shown and the coroutine stops, so the select button
            // keeps the state from the first check.
            when (unsplashRepository.downloadPhoto(photo)) {
                is Fail -> {
                    Toast.makeText(app, R.string.check_connection, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                is Ok -> {
                }
            }

            // The file is checked again rather than relying on Ok alone. isAdded skips the UI
            // update if the fragment was removed while the download was suspended.
            if (imageFileExists() && isAdded) {
                updateSelectButton()
                binding.photo.loadFull(photo.cachedFile().absolutePath)
            }
        }
    }


    companion object {

        fun showNewInstance(
            fragmentManager: FragmentManager,
            photo: UnsplashPhoto,
            selectionEnabled: Boolean,
            onLimit: () -> Unit,
            onPreviewDismissed: (Boolean) -> Unit
        ): UnsplashPreviewFragment {
            // Callbacks and arguments are set before show(), so they are in place when
            // onViewCreated reads photo and selectionEnabled.
            val fragment = UnsplashPreviewFragment().apply {
                this.onPreviewDismissed = onPreviewDismissed
                this.onLimit = onLimit
                this.photo = photo
                this.selectionEnabled = selectionEnabled
            }
            fragment.show(fragmentManager, "")
            return fragment
        }

        /**
         * Keys under which fragmentArgs stores the photo and the selection flag in the fragment
         * arguments.
         */
        const val ARG_PHOTO = "PHOTO"
        const val ARG_SELECTION_ENABLED = "SELECTION_ENABLED"
    }

}
