/*
 * The picker's Unsplash page: a grid of the browse pages, or of a search's pages while a query is
 * typed, loaded one page more as the grid nears its end. Tapping a photo that isn't picked opens
 * its preview, from which it is picked; tapping a picked one drops it. The picks live in the host
 * activity, reached as a PickerCollectorView, and their photos in the cache until the host asks
 * this page to move them into its destination folder.
 */
package com.torlavio.unfold.mediapicker.unsplash

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentPickerUnsplashBinding
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.PickerPageView
import com.torlavio.unfold.mediapicker.unsplash.models.UnsplashPhoto
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.fileProviderUri
import com.torlavio.unfold.util.integerResOf
import com.torlavio.unfold.util.stringResOf
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UnsplashPickerFragment : Hilt_UnsplashPickerFragment(R.layout.fragment_picker_unsplash),
    UnsplashContract.View,
    PickerPageView {

    /**
     * The base class injects this in onAttach, so it is ready before onViewCreated first uses it.
     */
    @Inject
    lateinit var presenter: UnsplashContract.Presenter

    private val binding by viewBinding(FragmentPickerUnsplashBinding::bind)

    /**
     * Lives as long as the fragment, across view recreations; onViewCreated attaches it to each
     * new grid, and its data is the presenter's currentPhotosList.
     */
    private val photosAdapter = PhotosAdapter()

    /** The last search page asked for; the browse pages are counted by the presenter. */
    private var searchPage = 1

    /**
     * Read lazily because resources need an attached fragment; spanCount also sets how near the
     * end a scroll must reach to load more.
     */
    private val gridSpacing by lazy { dimenResOf(com.torlavio.unfold.library.design.R.dimen.picker_item_spacing) }
    private val spanCount by lazy { integerResOf(com.torlavio.unfold.library.design.R.integer.media_picker_span_count) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound here and again in onResume, and unbound in onDestroyView, so the presenter only
        // reaches the view while it exists.
        presenter.bindView(this)
        // Without a collector host the page allows a single pick.
        presenter.limit = collectorView()?.limit() ?: 1

        with(binding.unsplashItems) {
            // With no item animator, notifyItemChanged after a pick redraws the cell without an
            // animation.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            addItemDecoration(GridSpacingItemDecoration(spanCount, gridSpacing))
            adapter = photosAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
                    // The next page loads once the last row in view is within a row of the end.
                    if (dy > 0 && manager.findLastVisibleItemPosition() >= photosAdapter.itemCount - spanCount) {
                        // With 3 columns and 30 photos, a downward scroll that shows position 27
                        // or later loads more; upward scrolls (dy <= 0) never do.
                        loadNextPage()
                    }
                }
            })
        }

        with(binding.layoutSearchUnsplash) {
            searchInput.doAfterTextChanged { text ->
                searchClear.isVisible = !text.isNullOrEmpty()
            }
            searchInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    // Both the search and done keys run the search with the current text; other
                    // editor actions fall through to the default handling.
                    search(searchInput.text?.toString().orEmpty())
                    true
                } else {
                    false
                }
            }
            searchClear.isVisible = false
            searchClear.setOnClickListener {
                searchInput.setText("")
                // Clearing runs the search again with an empty query.
                search("")
            }
        }

        // Runs on every view creation, so a recreated view starts again from the first browse
        // page.
        presenter.loadPhotosForPage(1)
    }

    override fun onResume() {
        super.onResume()
        presenter.bindView(this)
    }

    override fun onDestroyView() {
        // Unbound before super tears the view down, so presenter callbacks stop reaching the
        // binding.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The cache is dropped only when the picker closes; by then the picks have been moved out.
        if (activity?.isFinishing == true) {
            presenter.deleteCachedPhotos()
        }
        super.onDestroy()
    }

    private fun search(query: String) {
        // A new query restarts the search page count at 1 and moves the grid back to the top.
        searchPage = 1
        presenter.loadPhotosBySearch(query.trim(), searchPage)
        scrollToTop()
    }

    private fun loadNextPage() {
        // The progress bar is visible while a request is running, so scroll events during loading
        // don't ask for more pages.
        if (binding.unsplashProgress.isVisible) return
        if (presenter.currentQuery.isBlank()) {
            // With no query, the next browse page follows the presenter's lastPage, e.g. 4 after
            // page 3.
            presenter.loadPhotosForPage(presenter.lastPage + 1)
        } else {
            // Search pages are counted here: after pages 1 and 2 of a query, the next scroll asks
            // for page 3.
            searchPage++
            presenter.loadPhotosBySearch(presenter.currentQuery, searchPage)
        }
    }

    private fun onPhotoClicked(position: Int) {
        // A position outside the current list, or a page with no collector host, ignores the tap.
        val photo = presenter.currentPhotosList.getOrNull(position) ?: return
        val collector = collectorView() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // If no cached uri can be made, the failure becomes null and the photo goes to the
            // preview like one that isn't picked.
            val uri = runCatching { photo.cachedUri() }.getOrNull()
            if (uri != null && collector.isSelected(uri)) {
                // For a photo already picked, selectPhoto runs without opening the preview.
                presenter.selectPhoto(photo, position)
                return@launch
            }
            // The third argument says whether one more pick fits: with a limit of 3 and 3 picked
            // it is false.
            UnsplashPreviewFragment.showNewInstance(
                childFragmentManager,
                photo,
                collector.selectedUris().size < presenter.limit,
                { showErrorLimitToast() },
                { selected ->
                    if (selected) {
                        // Runs in the fragment's scope, not the view's, so the pick isn't
                        // cancelled if the view goes away first.
                        lifecycleScope.launch { presenter.selectPhoto(photo, position) }
                    }
                }
            )
        }
    }

    /**
     * The uri that onPhotoClicked checks against the collector's picks.
     */
    private suspend fun UnsplashPhoto.cachedUri(): Uri = cachedFile().fileProviderUri()

    //region UnsplashContract.View

    override fun collectorView(): PickerCollectorView? = activity as? PickerCollectorView

    override fun showLoading(show: Boolean) {
        binding.unsplashProgress.isVisible = show
    }

    override fun showApiError() {
        // The application context is used, so the toast holds no reference to the fragment's
        // activity.
        Toast.makeText(requireContext().applicationContext, R.string.check_connection, Toast.LENGTH_SHORT).show()
    }

    override fun showEmptyView(show: Boolean) {
        binding.unsplashEmpty.isVisible = show
    }

    override fun showErrorLimitToast() {
        // The limit is put into the message, e.g. a limit of 5 shows 5.
        val message = stringResOf(R.string.limit_reached, presenter.limit)
        Toast.makeText(requireContext().applicationContext, message, Toast.LENGTH_LONG).show()
    }

    override fun photoSelected(position: Int) {
        // Only the changed cell is redrawn.
        photosAdapter.notifyItemChanged(position)
    }

    override fun notifyDataSetChanged() {
        photosAdapter.notifyDataSetChanged()
    }

    //endregion

    //region PickerPageView

    override fun scrollToTop() {
        binding.unsplashItems.scrollToPosition(0)
    }

    /** A pick on any page renumbers the picks shown here. */
    override fun updateViewAfterSelection(uri: Uri) {
        // Skipped while the page has no view; the adapter binds every cell again once
        // onViewCreated attaches it.
        if (view != null) photosAdapter.notifyDataSetChanged()
    }

    override fun pullFromCacheIfNeeded(destDir: File) {
        // The presenter does the moving, since it holds the list of photos that were picked.
        presenter.saveSelectedPhotosFromCache(destDir)
    }

    //endregion

    private inner class PhotosAdapter : RecyclerView.Adapter<UnsplashViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnsplashViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_picker, parent, false)
            // Each holder gets the view's lifecycle and the click handler, which receives the
            // tapped position.
            return UnsplashViewHolder(itemView, viewLifecycleOwner.lifecycle, ::onPhotoClicked)
        }

        /**
         * The count comes straight from the presenter's list, so any change to that list must be
         * followed by a notify call.
         */
        override fun getItemCount(): Int = presenter.currentPhotosList.size

        override fun onBindViewHolder(holder: UnsplashViewHolder, position: Int) {
            // With no collector host an empty set is passed, so no cell shows as picked.
            holder.bindView(presenter.currentPhotosList[position], collectorView()?.selectedUris() ?: LinkedHashSet())
        }

        override fun onViewRecycled(holder: UnsplashViewHolder) {
            // Stops any bind work still running for a holder before it is reused.
            holder.cancelBind()
        }
    }
}
