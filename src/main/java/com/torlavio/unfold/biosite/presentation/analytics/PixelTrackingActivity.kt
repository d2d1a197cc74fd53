/*
 * Edits a site's three pixel ids on a view-based screen. The view model loads the stored ids and
 * pushes them into the fields, and the save button sends the typed ids back. Results arrive as
 * one-off commands on the view model's observable. Each of them except the data command ends the
 * saving state that the save button started. The site id travels in the intent: it is read once to
 * start the view model and again on each save. Each field has a clear button that follows its
 * text.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.activity.viewModels
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.ActivityPixelTrackingBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteBottomDialog
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.theme.ThemeUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The pixel tracking editor of a site (its id in the intent): the Facebook, TikTok and Google
 * pixel ids, saved onto the site. A site with unpublished edits is sent to the editor first;
 * otherwise saving goes on to publish it.
 */
@AndroidEntryPoint
class PixelTrackingActivity : Hilt_PixelTrackingActivity() {

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    /**
     * Created lazily on first use and kept across configuration changes, so a recreated screen
     * gets the same view model.
     */
    private val viewModel: PixelTrackingViewModel by viewModels()
    private lateinit var binding: ActivityPixelTrackingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are injected by super.onCreate; the theme is set before the layout inflates.
        setTheme(themeUtils.activeTheme())
        binding = ActivityPixelTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupViewModel()
        // Runs on every onCreate, including recreation after a rotation, and always against that
        // same retained view model.
        viewModel.initializeWithBioSite(intent.getBioSiteId())
    }

    private fun setupViews() = with(binding) {
        textViewPixelTrackingTitle.setText(R.string.bio_site_pixel_tracking_title)
        textViewExplainer.setText(R.string.bio_site_pixel_tracking_explainer)
        textViewFacebookTitle.setText(R.string.bio_site_pixel_tracking_facebook)
        textViewTiktokTitle.setText(R.string.bio_site_pixel_tracking_tiktok)
        textViewGoogleTitle.setText(R.string.bio_site_pixel_tracking_google)
        buttonSave.setText(R.string.bio_site_pixel_tracking_save)
        buttonBack.setOnClickListener { finish() }
        bindClearButton(editTextFacebook, imageViewRemoveTextFacebook)
        bindClearButton(editTextTiktok, imageViewRemoveTextTiktok)
        bindClearButton(editTextGoogle, imageViewRemoveTextGoogle)
        buttonSave.setOnClickListener {
            // Swaps the button for the progress indicator and hides any earlier error before the
            // request goes out. The error, pending-updates and publish commands swap them back.
            showSaving(true)
            textViewError.isVisible = false
            // A field whose text is null is sent as an empty string, so the view model always
            // receives three strings.
            viewModel.interact(
                PixelTrackingInteraction.SaveButtonClicked(
                    bioSiteId = intent.getBioSiteId(),
                    facebookPixelId = editTextFacebook.text?.toString().orEmpty(),
                    tiktokPixelId = editTextTiktok.text?.toString().orEmpty(),
                    googlePixelId = editTextGoogle.text?.toString().orEmpty(),
                )
            )
        }
    }

    /** The clear button shows only while its field holds text. */
    private fun bindClearButton(editText: EditText, clearButton: ImageView) {
        // Set once from the current text, because the listener below fires only on later changes.
        clearButton.isVisible = !editText.text.isNullOrEmpty()
        editText.doAfterTextChanged { clearButton.isVisible = !it.isNullOrEmpty() }
        // Clearing the text fires the listener, which then hides this button.
        clearButton.setOnClickListener { editText.text?.clear() }
    }

    private fun showSaving(saving: Boolean) {
        binding.buttonProgress.isVisible = saving
        // The save button turns invisible instead of gone, so it keeps its space and the layout
        // doesn't shift while the progress indicator shows.
        binding.buttonSave.isInvisible = saving
    }

    private fun setupViewModel() {
        // The observable is cast to reach its observe overload. Commands that match no branch of
        // the when are ignored.
        @Suppress("UNCHECKED_CAST")
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            when (command) {
                is PixelTrackingCommand.ShowPixelTrackingData -> with(binding) {
                    // Setting the text fires each field's listener, so the clear buttons follow
                    // the loaded ids. A missing id leaves the field empty, and the saving state is
                    // left as it is.
                    editTextFacebook.setText(command.facebookPixelId.orEmpty())
                    editTextTiktok.setText(command.tiktokPixelId.orEmpty())
                    editTextGoogle.setText(command.googlePixelId.orEmpty())
                }
                PixelTrackingCommand.ShowSaveError -> {
                    showSaving(false)
                    binding.textViewError.isVisible = true
                    binding.textViewError.setText(R.string.bio_site_error_general_error)
                }
                is PixelTrackingCommand.ShowPendingUpdatesDialog -> {
                    showSaving(false)
                    // Gets both the site id and its address, and is attached to this activity's
                    // fragment manager.
                    PixelTrackingLocalEditsDialog.showNewInstance(
                        supportFragmentManager,
                        command.bioSiteId,
                        command.bioSiteUrl
                    )
                }
                is PixelTrackingCommand.PublishBioSite -> {
                    showSaving(false)
                    // Only the site id goes to the publish sheet; the pending-updates dialog above
                    // also receives the address.
                    PublishBioSiteBottomDialog.showNewInstance(
                        fragmentManager = supportFragmentManager,
                        bioSiteId = command.bioSiteId,
                        shouldFinishHostActivityOnDelete = true
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Stores the site id with setBioSiteId. onCreate and the save button both read it back
         * with getBioSiteId.
         */
        fun newIntent(context: Context, bioSiteId: String): Intent =
            Intent(context, PixelTrackingActivity::class.java).apply { setBioSiteId(bioSiteId) }
    }
}
