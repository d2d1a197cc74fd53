/*
 * Fills a three-column grid with the connected Instagram account's media, one page at a time, and
 * returns the user's picks to the parent. loadPage asks LoadInstagramMediaCase for one page at the
 * stored cursor, maps each post to PlannerMedia and appends it to InstagramPhotoAdapter. Scrolling
 * near the end asks for the page at the next cursor. The adapter, built with the limit argument,
 * holds the selection, and each tap refreshes the selection line and the Done button. The loading
 * flag keeps at most one request in flight.
 */
package com.torlavio.unfold.dialogs.instagram

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.torlavio.unfold.R
import com.torlavio.unfold.adapters.InstagramPhotoAdapter
import com.torlavio.unfold.databinding.DialogPickerInstagramBinding
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import com.torlavio.unfold.planner.domain.media.interaction.LoadInstagramMediaCase
import com.torlavio.unfold.util.goneUnless
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Picks up to `limit` photos of the connected Instagram account for the page. The picks go to
 * the dialog's parent as a fragment result under [REQUEST_KEY]: the media URIs (source
 * Instagram) under [KEY_SELECTED_PATHS], in the order they were picked, like the media
 * picker's "selected_paths". The header's "open default picker" closes the dialog and asks the
 * parent for the device picker with [KEY_OPEN_GALLERY].
 */
@AndroidEntryPoint
class InstagramPhotosPickerDialog : Hilt_InstagramPhotosPickerDialog() {

    /**
     * Filled by the base class's inject during attach, before onViewCreated uses them.
     */
    @Inject lateinit var plannerAuthLocalDataSource: PlannerAuthLocalDataSource
    @Inject lateinit var loadInstagramMedia: LoadInstagramMediaCase

    private var binding: DialogPickerInstagramBinding? = null
    /**
     * Built on first use in onViewCreated and kept for the fragment's lifetime; a missing limit
     * argument means 1, and missing arguments make requireArguments throw.
     */
    private val adapter by lazy { InstagramPhotoAdapter(requireArguments().getInt(ARG_LIMIT, 1)) }
    /**
     * Cursor of the next page; null stops further loads, as after the last page, a failure or when
     * no account is connected.
     */
    private var nextPageCursor: String? = null
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogPickerInstagramBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.cancel.setText(R.string.cancel)
        binding.select.setText(R.string.picker_done)
        binding.cancel.setOnClickListener { dismiss() }
        binding.select.setOnClickListener { onDone() }
        adapter.click = { refreshSelection() }
        // Reports only KEY_OPEN_GALLERY, with no picks, under the same request key.
        adapter.pickFromGallery = {
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_OPEN_GALLERY to true))
            dismiss()
        }
        val layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
        // The adapter decides how many of the 3 columns each position spans.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = adapter.spanSize(position, SPAN_COUNT)
        }
        binding.instagramPhotos.layoutManager = layoutManager
        binding.instagramPhotos.adapter = adapter
        binding.instagramPhotos.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                // The next page loads as the last rows come into view.
                if (nextPageCursor != null && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - SPAN_COUNT) {
                    // For example, with 30 items the load starts once position 27 or later is
                    // visible; while it runs, the loading flag drops repeat calls.
                    loadPage(nextPageCursor)
                }
            }
        })
        // Sets Done and the selection line for an empty selection before any photo is tapped.
        refreshSelection()
        loadPage(null)
    }

    override fun onDestroyView() {
        // From here on, the ?. calls in loadPage's finally leave the destroyed view alone.
        binding = null
        super.onDestroyView()
    }

    private fun refreshSelection() {
        adapter.notifySelectionsChange()
        binding?.selectionLine?.goneUnless(adapter.selections.isNotEmpty())
        binding?.select?.isEnabled = adapter.selections.isNotEmpty()
    }

    private fun loadPage(cursor: String?) {
        if (loading) return
        loading = true
        binding?.instagramProgress?.visibility = View.VISIBLE
        // Tied to the view's lifecycle, so the request is cancelled along with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The first connected account is the one the planner shows.
                val account = plannerAuthLocalDataSource.observeConnectedAccounts().first().firstOrNull()
                if (account == null) {
                    nextPageCursor = null
                } else {
                    val posts = loadInstagramMedia.execute(account, cursor)
                    nextPageCursor = posts.nextPageCursor
                    adapter.addToList(posts.media.map { it.toPlannerMedia(posts.accountId) })
                }
            } catch (exception: Exception) {
                // Any error is logged and stops paging; the items already loaded stay.
                Timber.e(exception)
                nextPageCursor = null
            } finally {
                // Runs on success, failure or cancellation, so the flag never stays set and a
                // later loadPage can run.
                loading = false
                binding?.instagramProgress?.visibility = View.GONE
            }
        }
    }

    private fun onDone() {
        // Each selection string is parsed to a Uri and tagged INSTAGRAM, in the adapter's
        // selection order.
        val picks = ArrayList(adapter.selections.map { MediaUri(Uri.parse(it), FieldSource.INSTAGRAM) })
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(KEY_SELECTED_PATHS to picks))
        dismiss()
    }

    /**
     * The media type is lowercased before lookup, and a missing title becomes an empty caption.
     */
    private fun UnifiedSocialMediaPosts.Media.toPlannerMedia(accountId: String) = PlannerMedia(
        id = id,
        userId = accountId,
        mediaType = PlannerMedia.mediaTypeOf(mediaType.lowercase()),
        mediaUrl = mediaUrl,
        thumbnailUrl = thumbnailUrl,
        source = PlannerMedia.Source.INSTA,
        caption = title.orEmpty(),
    )

    companion object {
        const val REQUEST_KEY = "instagram_photos_picker"
        const val KEY_SELECTED_PATHS = "selected_paths"
        const val KEY_OPEN_GALLERY = "open_gallery"
        private const val ARG_LIMIT = "limit"
        private const val SPAN_COUNT = 3

        fun newInstance(limit: Int) = InstagramPhotosPickerDialog().apply {
            arguments = bundleOf(ARG_LIMIT to limit)
        }
    }
}

/** Shows the Instagram photos picker over the page; a limit under 1 allows one photo. */
fun instanceInstagramPhotosPickerDialog(fragmentManager: FragmentManager, limit: Int): InstagramPhotosPickerDialog =
    InstagramPhotosPickerDialog.newInstance(limit.coerceAtLeast(1)).also {
        // The fixed tag lets the fragment manager find this dialog later.
        it.show(fragmentManager, "InstagramPhotosPickerDialog")
    }
