/*
 * Runs a media picker screen with a device-gallery page and an Unsplash page in a ViewPager2, and
 * gathers whatever either page picks into one shared insertion-ordered set. Callers build the
 * launch intent with createIntent, and lazy properties read those extras back when first used. The
 * pages report picks through the PickerCollectorView methods, and the activity then refreshes the
 * select button and tells every page. completeSelection can first open the sound mood bottom
 * sheet, whose events call it again. When a destination directory is given, cached files are moved
 * on a pool thread, and addPathsAndFinish then sets the result and finishes on the main thread.
 */
package com.torlavio.unfold.mediapicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.databinding.ActivityPickerBinding
import com.torlavio.unfold.library.design.animation.animateVisibility
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.media_info.MediaType
import com.torlavio.unfold.media_info.MediaTypeIdentifier
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerHost
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerFragment
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.MediaUri
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.presentation.mood.SoundMoodPickerBottomSheet
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.multiThreadPool
import com.torlavio.unfold.threading.uiHandler
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.SoundsTracker
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.type.AspectRatio
import com.torlavio.unfold.views.UnfoldSpinner
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the collector for the picker pages, the event consumer for the sound mood sheet and the
 * gallery host, and returns results to the caller through setResult.
 */
@AndroidEntryPoint
public class PickerActivity :
    Hilt_PickerActivity(),
    PickerCollectorView,
    SoundMoodPickerBottomSheet.EventConsumer,
    GalleryPickerHost {

    // region Constants

    public companion object {

        /**
         * Each key is written by createIntent and read by one lazy property below, so both sides
         * must use the same constant or the option falls back to its default.
         */
        private const val EXTRA_IMAGES_ONLY = "images_only"
        private const val EXTRA_HAS_PLACEHOLDER_OPTION_ENABLED = "has_placeholder_enabled"
        private const val EXTRA_INCLUDES_SOUND_MOOD_PICKER_FLOW = "includes_sound_mood_picker_flow"
        private const val EXTRA_LIMIT = "selection_limit"
        private const val EXTRA_COUNT_UP = "selection_limit_count_up"
        private const val EXTRA_MESSAGE = "message"
        private const val EXTRA_DEST_DIR = "destination_dir"
        private const val EXTRA_PRODUCT_AREA = "product_area"
        private const val EXTRA_PRODUCT_PAGE = "product_page"
        private const val EXTRA_PROJECT_ID = "project_id"
        private const val EXTRA_PROJECT_PAGE_ID = "page_id"
        private const val EXTRA_COLLECTION_ID = "collection_id"
        private const val EXTRA_TEMPLATE_ID = "template_id"
        private const val EXTRA_ASPECT_RATIO = "aspect_ratio"
        private const val EXTRA_ALLOW_GIFS = "allow_gifs"
        private const val EXTRA_ALLOW_CAMERA = "allow_camera"

        //endregion

        public fun createIntent(
            context: Context,
            imagesOnly: Boolean = false,
            isPlaceholderOptionEnabled: Boolean = false,
            includesSoundMoodPickerFlow: Boolean = false,
            selectionLimit: Int = 1,
            selectionLimitCountUp: Boolean = false,
            popupMessage: String? = null,
            destinationDirectory: String? = null,
            productArea: String,
            productPage: String? = null,
            projectId: String? = null,
            projectPageId: String? = null,
            collectionId: String? = null,
            templateId: String? = null,
            aspectRatio: String? = null,
            allowGifs: Boolean? = null,
            allowCamera: Boolean? = null,
        ): Intent {
            // Nullable arguments such as allowGifs are stored as null values; Bundle.getBoolean
            // returns the given default for a null value, so a null here ends up as the reader's
            // default of true.
            return Intent(context, PickerActivity::class.java).apply {
                val bundle = bundleOf(
                    EXTRA_IMAGES_ONLY to imagesOnly,
                    EXTRA_HAS_PLACEHOLDER_OPTION_ENABLED to isPlaceholderOptionEnabled,
                    EXTRA_INCLUDES_SOUND_MOOD_PICKER_FLOW to includesSoundMoodPickerFlow,
                    EXTRA_LIMIT to selectionLimit,
                    EXTRA_COUNT_UP to selectionLimitCountUp,
                    EXTRA_MESSAGE to popupMessage,
                    EXTRA_DEST_DIR to destinationDirectory,
                    EXTRA_PRODUCT_AREA to productArea,
                    EXTRA_PRODUCT_PAGE to productPage,
                    EXTRA_PROJECT_ID to projectId,
                    EXTRA_PROJECT_PAGE_ID to projectPageId,
                    EXTRA_COLLECTION_ID to collectionId,
                    EXTRA_TEMPLATE_ID to templateId,
                    EXTRA_ASPECT_RATIO to aspectRatio,
                    EXTRA_ALLOW_GIFS to allowGifs,
                    EXTRA_ALLOW_CAMERA to allowCamera
                )
                // putExtras merges the bundle into the intent's extras, so every option travels
                // under its own key.
                putExtras(bundle)
            }
        }
    }

    //region Injected

    @Inject lateinit var mediaTypeIdentifier: MediaTypeIdentifier<Uri>
    /**
     * Wrapped in Lazy, so the tracker is only created when a sound mood event is first tracked.
     */
    @Inject lateinit var soundsTracker: Lazy<SoundsTracker>
    @Inject lateinit var errorReport: ErrorReporter
    @Inject lateinit var dispatchers: CoroutineDispatchers

    //endregion

    //region Properties

    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Thread-unsafe lazy is enough because the binding is only touched on the main thread; its
        // first access is setContentView in onCreate, after the theme is set.
        ActivityPickerBinding.inflate(layoutInflater)
    }

    /**
     * A linked set keeps picks in the order they were made and ignores a second add of an equal
     * MediaUri; that order is the order of the returned list.
     */
    private val selections = linkedSetOf<MediaUri>()

    /**
     * Exposed so the pages can reach the select button directly.
     */
    override val picked: TextView
        get() = binding.picked

    public override val folders: UnfoldSpinner
        get() = binding.folders

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(com.torlavio.unfold.library.design.R.style.AppTheme_DarkMode)
        setContentView(binding.root)
        setupEdgeToEdge(true)
        // pages is first built here, so restoring or creating the fragments happens during
        // onCreate.
        setupPages()
        setupHintPopup()
        setupToolbar()
        setupSelectButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow takes the same path as the system back action.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    //endregion

    // region Args

    private val projectId by lazy { intent?.getStringExtra(EXTRA_PROJECT_ID) }
    private val pageId by lazy { intent?.getStringExtra(EXTRA_PROJECT_PAGE_ID) }
    private val templateId by lazy { intent?.getStringExtra(EXTRA_TEMPLATE_ID) }
    private val collectionId by lazy { intent?.getStringExtra(EXTRA_COLLECTION_ID) }

    private val productArea by lazy { intent?.getStringExtra(EXTRA_PRODUCT_AREA) }
    private val productPage by lazy { intent?.getStringExtra(EXTRA_PRODUCT_PAGE) }

    /**
     * The elvis fallbacks cover a null intent; later readers such as isPlaceholderOptionEnabled
     * call intent directly.
     */
    private val imagesOnly by lazy { intent?.getBooleanExtra(EXTRA_IMAGES_ONLY, false) ?: false }
    private val limit by lazy { intent?.getIntExtra(EXTRA_LIMIT, 1) ?: 1 }
    private val countUp by lazy { intent?.getBooleanExtra(EXTRA_COUNT_UP, false) ?: false }
    private val popupMessage by lazy { intent?.getStringExtra(EXTRA_MESSAGE) }
    private val aspectRatio by lazy {
        // A missing or absent aspect ratio extra falls back to PORTRAIT_STORY.
        intent?.getStringExtra(EXTRA_ASPECT_RATIO)?.let { AspectRatio.from(it) } ?: AspectRatio.PORTRAIT_STORY
    }
    /**
     * An empty string means no destination directory, which completeSelection treats as "return
     * the URIs without moving files".
     */
    private val destDir by lazy { intent?.getStringExtra(EXTRA_DEST_DIR) ?: "" }
    private val isPlaceholderOptionEnabled by lazy { intent.getBooleanExtra(EXTRA_HAS_PLACEHOLDER_OPTION_ENABLED, false) }
    private val includesSoundMoodPickerFlow by lazy { intent.getBooleanExtra(EXTRA_INCLUDES_SOUND_MOOD_PICKER_FLOW, false) }
    /**
     * Defaults to true, so GIFs and the camera are allowed unless the caller passes false.
     */
    private val allowGifs by lazy { intent.getBooleanExtra(EXTRA_ALLOW_GIFS, true) }
    private val allowCamera by lazy { intent.getBooleanExtra(EXTRA_ALLOW_CAMERA, true) }

    private val galleryTitle by lazy { getString(R.string.gallery_title) }
    private val unsplashTitle by lazy { getString(R.string.unsplash_title) }
    private val doneText by lazy { getString(R.string.picker_done) }
    /**
     * Titles are matched by index, so this order must match the order of the list from
     * restoreOrCreatePages.
     */
    private val pageTitles by lazy { listOf(galleryTitle, unsplashTitle) }
    private val pages by lazy { restoreOrCreatePages() }

    private var selectedTrack: Track? = null
    /**
     * Set once the sound sheet reports a skip or a chosen track, so completeSelection does not
     * show the sheet again.
     */
    private var hasSoundMoodPickerResult: Boolean = false

    // endregion

    //region Setup

    private fun restoreOrCreatePages(): List<PickerPageView> {
        // After recreation the FragmentManager has already restored the page fragments, so
        // existing instances are reused rather than adding duplicates that would lose their state.
        var galleryFragment = supportFragmentManager.fragments
            .filterIsInstance<GalleryPickerFragment>()
            .firstOrNull()

        if (galleryFragment == null) {
            galleryFragment = GalleryPickerFragment.newInstance(
                projectId,
                pageId,
                imagesOnly,
                aspectRatio,
                isPlaceholderOptionEnabled,
                allowGifs,
                allowCamera
            )
        }

        var unsplashFragment = supportFragmentManager.fragments
            .filterIsInstance<UnsplashPickerFragment>()
            .firstOrNull()

        if (unsplashFragment == null) {
            unsplashFragment = UnsplashPickerFragment()
        }

        // The gallery page is index 0 and Unsplash is index 1; the folder spinner logic and the
        // titles depend on this order.
        return listOf(galleryFragment, unsplashFragment )
    }

    private fun setupPages() {
        // With only two pages, a limit of 1 keeps the page that is not shown alive while the other
        // is on screen.
        binding.pickerPager.offscreenPageLimit = 1
        binding.pickerPager.adapter = object : FragmentStateAdapter(this) {
            // Each PickerPageView is cast to Fragment; a page that is not a Fragment would throw
            // ClassCastException here.
            private val fragmentPages = pages.map { it as Fragment }
            override fun createFragment(position: Int): Fragment {
                // Returns the same instance each time rather than a new fragment, so the adapter
                // and the pages list share objects.
                return fragmentPages[position]
            }

            override fun getItemCount(): Int {
                return fragmentPages.count()
            }
        }

        binding.pickerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.folders.apply {
                    // The folder spinner belongs to the gallery page and fades while swiping away
                    // from it: at position 0 with offset 0.4, alpha is 0.6; once position is 1 it
                    // is hidden.
                    if (position == 0) {
                        isVisible = true
                        alpha = 1 - positionOffset
                    } else {
                        isVisible = false
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                // Only the two known page types are tracked; any other page type returns without
                // logging.
                val identifier = when (pages[position]) {
                    is GalleryPickerFragment -> ObjectIdentifier.DeviceLibrary
                    is UnsplashPickerFragment -> ObjectIdentifier.UnsplashLibrary
                    else -> return
                }
                Analytics.Amplitude.StoryPageTracker.userOpenedMediaLibrary(
                    projectId,
                    pageId,
                    templateId,
                    collectionId,
                    identifier,
                    productArea
                )
            }
        })

        TabLayoutMediator(binding.pickerTabs, binding.pickerPager) { tab, position ->
            tab.text = pageTitles[position]
        }.attach()
    }

    private fun setupHintPopup() {
        // Copied into a local so the null check smart-casts it for the text assignment.
        val message = popupMessage
        val showPopup = message != null
        binding.pickedPopup.isVisible = showPopup
        if (showPopup) {
            binding.pickerPopupMessage.text = message
            // Tapping the hint popup hides it with an animation.
            binding.pickedPopup.setBlockIntervalClickListener {
                binding.pickedPopup.animateVisibility(false)
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setOnClickListener {
            // Tapping the toolbar scrolls whichever page is currently shown back to the top.
            pages[binding.pickerPager.currentItem].scrollToTop()
        }
    }

    private fun setupSelectButton() {
        // In count-up mode the button starts disabled and reads preview_select; otherwise it shows
        // the remaining count, e.g. limit 3 gives a count of 3.
        binding.picked.isEnabled = !countUp
        binding.picked.text = when {
            countUp -> stringResOf(R.string.preview_select)
            else -> stringResOf(
                R.string.picker_select_count,
                limit,
            )
        }
    }

    // Tracks the selected media, then returns it to the caller and finishes.
    private fun addPathsAndFinish() {
        // Skips the work when the activity is already destroyed, for example when the pool
        // thread's post lands after the screen closed.
        if (isDestroyed) {
            return
        }

        lifecycleScope.launch {
            val intent = Intent()

            // Copies the live selections into an ArrayList, which putParcelableArrayListExtra
            // requires, and which later clears do not affect.
            val paths = ArrayList(selectedUris())

            // Suspends until the analytics call on the IO dispatcher returns, so the result is
            // only set after tracking.
            trackSelectedMedias(paths)

            // A single pick is also put in intent.data, while the full list always goes in
            // selected_paths.
            if (paths.count() == 1) {
                intent.data = paths.first().uri
            }

            intent.putParcelableArrayListExtra("selected_paths", paths)
            // selectedTrack stays null unless the sound sheet reported a chosen track.
            intent.putExtra("selected_track", selectedTrack)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun completeSelection() {
        // On the first call with the sound flow enabled, only the sheet is shown; consume sets
        // hasSoundMoodPickerResult and calls this again to go on.
        if (includesSoundMoodPickerFlow && !hasSoundMoodPickerResult) {
            SoundMoodPickerBottomSheet.showNewInstance(supportFragmentManager)
            return
        }

        // With no destination, the picked URIs are returned as they are.
        if (destDir.isBlank()) {
            addPathsAndFinish()
        } else {
            // getExternalFilesDir returns null when shared storage is unavailable; that case is
            // reported and the picker stays open.
            val dest = app.getExternalFilesDir(destDir)

            if (dest == null) {
                // External files directory is unavailable.

                val stat = Environment.getExternalStorageState()
                errorReport.e("PickerActivity", "Ext storage state = $stat, dest = $dest")

                // The toast depends on the storage state: read-only, not mounted, or a generic
                // error when storage is mounted but the directory still could not be obtained.
                if (stat == Environment.MEDIA_MOUNTED_READ_ONLY) {
                    Toast.makeText(this, "Device storage is read-only, unable to save media", Toast.LENGTH_LONG).show()
                } else if (stat != Environment.MEDIA_MOUNTED) {
                    Toast.makeText(this, "Device storage is not available, unable to save media", Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, R.string.went_wrong, Toast.LENGTH_SHORT).show()
                }
                return
            }

            // The loader is not hidden on success, because the activity finishes right after.
            showBlockingLoading(true)

            // Moving files runs on the shared pool so the main thread stays responsive; every page
            // moves its own cached selections into dest.
            multiThreadPool.submit(Callable {
                runCatching {
                    for (view in pages) {
                        // move cached selections into dest
                        view.pullFromCacheIfNeeded(dest)
                    }
                    // Posted to the UI handler because addPathsAndFinish uses lifecycleScope and
                    // sets the activity result.
                    uiHandler.post {
                        addPathsAndFinish()
                    }
                }.onFailure {
                    // A failure is passed to the default uncaught-exception handler and the
                    // process then exits with status 1.
                    Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), it)
                    exitProcess(1)
                }.getOrNull()
            })
        }
    }

    //endregion

    //region PickerCollectorView

    override fun limit(): Int = limit

    /**
     * Used by the pages to check whether anything is selected yet.
     */
    override fun isEmpty(): Boolean = selections.isEmpty()

    override fun clearSelections() {
        selections.clear()
    }

    override fun select(mediaUri: MediaUri) {
        selections.add(mediaUri)
    }

    override fun deselect(mediaUri: MediaUri) {
        selections.remove(mediaUri)
    }

    /**
     * Returns the live set itself, so any change a caller makes to it changes the activity's
     * selections.
     */
    override fun selectedUris(): LinkedHashSet<MediaUri> = selections

    override fun isSelected(uri: Uri): Boolean {
        // Linear scan on the raw Uri, so any MediaUri with an equal uri counts, whatever its other
        // fields hold.
        if (selections.isEmpty()) {
            return false
        }

        for (item in selections) {
            if (item.uri == uri) {
                return true
            }
        }

        return false
    }

    override fun updateViewAfterSelection(mediaUri: MediaUri) {
        val selectedCount = selections.size

        // The button is disabled only in count-up mode with nothing selected; in limit mode it
        // stays enabled.
        picked.isEnabled = !countUp || selectedCount != 0
        // Hitting the limit wins first: limit 3 with 3 picks shows doneText. Otherwise limit mode
        // shows what remains (3 − 1 = 2) and count-up mode shows the count picked so far.
        picked.text = when {
            limit == selectedCount -> doneText
            countUp && selectedCount == 0 -> {
                stringResOf(R.string.preview_select)
            }

            else -> {
                stringResOf(
                    R.string.picker_select_count,
                    if (countUp) selectedCount else limit - selectedCount
                )
            }
        }

        val fileUri = mediaUri.uri
        // Every page gets the raw Uri so both can refresh their markers, not only the one that
        // made the pick.
        for (page in pages) {
            page.updateViewAfterSelection(fileUri)
        }
    }

    override fun showBlockingLoading(showView: Boolean) {
        binding.blockingLoading.root.isVisible = showView
    }

    override fun hidePopupMessageIfVisible() {
        if (binding.pickedPopup.isVisible) {
            // Slides the popup down by its own height while fading it to 0 over 400 ms, and only
            // marks it gone when the animation ends.
            binding.pickedPopup
                .animate()
                .translationY(binding.pickedPopup.height.toFloat())
                .withEndAction {
                    binding.pickedPopup.isVisible = false
                }
                .alpha(0f)
                .setInterpolator(decelerate)
                .setDuration(400L)
                .start()
        }
    }

    /**
     * A placeholder result carries only the color string and no selected_paths, so callers must
     * check which extra is present.
     */
    override fun completePlaceholderSelection(colorString: String) {
        val intent = Intent()
        intent.putExtra("selected_placeholder", colorString)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //endregion

    //region EventConsumer

    override fun consume(event: SoundMoodPickerBottomSheet.Event) {
        // Skipped and SoundSelected set the flag before calling completeSelection so the sheet is
        // not shown again. MoodSelected and SoundPreviewStarted are only tracked.
        when (event) {
            is SoundMoodPickerBottomSheet.Event.Skipped -> {
                trackAddSoundSkipped()
                hasSoundMoodPickerResult = true

                completeSelection()
            }

            is SoundMoodPickerBottomSheet.Event.SoundSelected -> {
                trackAddSound(event.mood, event.track)

                hasSoundMoodPickerResult = true
                selectedTrack = event.track
                completeSelection()
            }

            is SoundMoodPickerBottomSheet.Event.MoodSelected -> {
                trackMoodSelected(event.mood)
            }

            is SoundMoodPickerBottomSheet.Event.SoundPreviewStarted -> {
                trackSoundPreviewStarted(event.mood, event.track)
            }
        }
    }

    //endregion

    //region Analytics

    private suspend fun trackSelectedMedias(data: List<MediaUri>) {
        // The source label comes from the page on screen at finish time, not from where each item
        // came from.
        val type = if (pages[binding.pickerPager.currentItem] is UnsplashPickerFragment) {
            ObjectIdentifier.UnsplashLibrary
        } else {
            ObjectIdentifier.DeviceLibrary
        }

        // The counting and the tracker call run on dispatchers.io, off the main thread.
        withContext(dispatchers.io) {
            var photosUploadedCount = 0
            var videosUploadedCount = 0
            var unsplashProvidedMediasCount = 0

            // An Unsplash-sourced image counts only as Unsplash, and types other than Image and
            // Video are not counted. E.g. two gallery images, a video and an Unsplash image give
            // counts of 2, 1 and 1.
            for (flowItem in data) {
                val media = mediaTypeIdentifier.mediaContentTypeOf(flowItem.uri)
                if (media == MediaType.Image && flowItem.source == FieldSource.UNSPLASH) {
                    unsplashProvidedMediasCount++
                } else if (media == MediaType.Image) {
                    photosUploadedCount++
                } else if (media == MediaType.Video) {
                    videosUploadedCount++
                }
            }

            Analytics.Amplitude.StoryPageTracker.userSuccessfullySelectedMedias(
                projectId,
                pageId,
                templateId,
                collectionId,
                photosUploadedCount,
                videosUploadedCount,
                unsplashProvidedMediasCount,
                type,
                productArea
            )
        }
    }

    private fun trackMoodSelected(mood: Filter) {
        // Each requireNotNull throws IllegalArgumentException when its extra is missing, so the
        // sound flow needs the caller to pass product page, project, collection and template ids.
        soundsTracker.get().userClicksOnMusicFilter(
            ProductArea.Dynamic(requireNotNull(productArea)),
            ProductPage.Dynamic(requireNotNull(productPage)),
            requireNotNull(projectId),
            requireNotNull(collectionId),
            requireNotNull(templateId),
            mood.key,
        )
    }

    /**
     * Called when the sheet reports Skipped, just before the flag is set and completion runs
     * again.
     */
    private fun trackAddSoundSkipped() {
        soundsTracker.get().userSkipsAddingTrack(
            ProductArea.Dynamic(requireNotNull(productArea)),
            ProductPage.Dynamic(requireNotNull(productPage)),
            requireNotNull(projectId),
            requireNotNull(collectionId),
            requireNotNull(templateId),
        )
    }

    /**
     * Logs the chosen track's id with the mood key before the track is stored for the result.
     */
    private fun trackAddSound(mood: Filter, track: Track) {
        soundsTracker.get().userAddsTrack(
            ProductArea.Dynamic(requireNotNull(productArea)),
            ProductPage.Dynamic(requireNotNull(productPage)),
            requireNotNull(projectId),
            track.id,
            requireNotNull(collectionId),
            requireNotNull(templateId),
            mood.key,
        )
    }

    /**
     * Logs each preview that is started, with the same ids as the add event; this does not change
     * picker state.
     */
    private fun trackSoundPreviewStarted(mood: Filter, track: Track) {
        soundsTracker.get().userPreviewsTrack(
            ProductArea.Dynamic(requireNotNull(productArea)),
            ProductPage.Dynamic(requireNotNull(productPage)),
            requireNotNull(projectId),
            track.id,
            requireNotNull(collectionId),
            requireNotNull(templateId),
            mood.key,
        )
    }

    //endregion
}
