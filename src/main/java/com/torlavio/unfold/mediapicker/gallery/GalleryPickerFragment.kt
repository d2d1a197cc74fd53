/*
 * Shows the device's media as a grid for the user to pick from, with extra entry points for the
 * camera, the Google Photos picker and a placeholder colour. The fragment is the view half of a
 * presenter pair: it forwards taps and folder choices to the presenter and receives cursors, album
 * lists and selection updates back through the GalleryContract.View callbacks. Selections
 * themselves live in the host activity, reached as a PickerCollectorView, and the adapter redraws
 * from it. Storage permission decides the start-up path, and each Activity Result launcher routes
 * its outcome back into the presenter after re-binding it.
 */
package com.torlavio.unfold.mediapicker.gallery

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.CameraActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.CAMERA_PERMISSIONS
import com.torlavio.unfold.android.util.extension.STORAGE_PERMISSIONS
import com.torlavio.unfold.android.util.extension.hasFullStoragePermissions
import com.torlavio.unfold.android.util.extension.hasMediaStoragePermissionsBeenGranted
import com.torlavio.unfold.android.util.extension.hasStoragePermissions
import com.torlavio.unfold.android.util.extension.hasUserSelectedMediaPermission
import com.torlavio.unfold.android.util.extension.shouldNotRequestPermissions
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentPickerGalleryBinding
import com.torlavio.unfold.dialog.modal.PlaceholderPickerUnfoldModal
import com.torlavio.unfold.dialog.permission.GrantPermissionDialog
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.mediapicker.PickerCollectorView
import com.torlavio.unfold.mediapicker.PickerPageView
import com.torlavio.unfold.mediapicker.gallery.models.GalleryMedia
import com.torlavio.unfold.mediapicker.gallery.models.Media
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.dimenResOf
import com.torlavio.unfold.util.integerResOf
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.type.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class GalleryPickerFragment : Hilt_GalleryPickerFragment(R.layout.fragment_picker_gallery),
    GalleryContract.View,
    GrantPermissionDialog.OnDismissListener,
    PlaceholderPickerUnfoldModal.InteractionListener,
    PickerPageView {

    /**
     * Injected before onCreate runs, so it is usable from the first lifecycle callback onward.
     */
    @Inject
    lateinit var presenter: GalleryContract.Presenter
    private val binding by viewBinding(FragmentPickerGalleryBinding::bind)
    /**
     * Lazy because building it needs a context and the injected themeUtils; the first access is in
     * initView.
     */
    private val mediaAdapter by lazy { createMediaAdapter() }
    /**
     * All four launchers are assigned in onCreate, because the Activity Result API only accepts
     * registrations made before the fragment is started.
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var openCameraActivityLauncher: ActivityResultLauncher<Intent>
    private lateinit var openGooglePhotosGalleryLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by the presenter through setIsMediaLoading; while true, onPause keeps the presenter
     * bound so the pending cursor still reaches updateMediaCursor.
     */
    private var isMediaLoading = false
    /**
     * Raised by a successful camera result and cleared after the next non-null cursor has selected
     * its first row, so the auto-select happens once per capture.
     */
    private var selectLastAddedUri = false
    @Inject
    lateinit var plannerTracker: PlannerTracker

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Both host accessors are safe casts of the current activity, so they yield null when the
     * fragment is detached or the activity lacks the interface, and every use is null-guarded.
     */
    private val galleryPickerHost
        get() = activity as? GalleryPickerHost

    private val collector
        get() = activity as? PickerCollectorView

    private val allMediaText: String by lazy {
        stringResOf(R.string.all_media)
    }

    /**
     * The argument readers are lazy and fall back to defaults when arguments are absent: images
     * only is off, while GIFs and the camera tile are on.
     */
    private val storyId: String? by lazy { arguments?.getString("project_id") }
    private val storyItemId: String? by lazy { arguments?.getString("page_id") }
    private val imagesOnly: Boolean by lazy { arguments?.getBoolean("images_only") ?: false }
    private val aspectRatio: AspectRatio? by lazy {
        arguments?.getString("aspect_ratio")?.let { AspectRatio.from(it) }
    }
    /**
     * Unlike its neighbours this one uses requireArguments, so reading it on a fragment built
     * without arguments throws; newInstance always sets them.
     */
    private val isPlaceholderOptionEnabled: Boolean by lazy {
        requireArguments().getBoolean("has_placeholder_enabled", false)
    }
    private val allowGifs: Boolean by lazy { arguments?.getBoolean("allow_gifs") ?: true }
    private val allowCamera: Boolean by lazy { arguments?.getBoolean("allow_camera") ?: true }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActivityResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        setupEvents()

        presenter.bindView(this)

        // With no collector the limit falls back to 1, which also makes mediaSelectionChanged
        // finish after a single pick.
        presenter.setLimit(collectorView()?.limit() ?: 1)

        // The exclusions are combined before being sent. For example, imagesOnly true with
        // allowGifs false sends the video MIME list plus "image/gif"; with neither flag set,
        // nothing is sent.
        val ignoredMimeTypes = mutableListOf<String>()
        if (imagesOnly) {
            ignoredMimeTypes.addAll(MediaCursorLoader.VIDEO_IGNORED_MIME_TYPES)
        }
        if (!allowGifs) {
            ignoredMimeTypes.add("image/gif")
        }
        if (ignoredMimeTypes.isNotEmpty()) {
            presenter.setIgnoredMimeTypes(ignoredMimeTypes.toTypedArray())
        }

        setupInitialState()

        // Runs after loading has been started so the grid reflects selections that already exist
        // in the host.
        collectorView()?.selectedUris()?.let { selectedUris ->
            mediaAdapter.selections = selectedUris
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-binding on every resume undoes the unbind done in onPause.
        presenter.bindView(this)
    }

    override fun onPause() {
        if (!isMediaLoading) {
            presenter.unbindView()
        }
        super.onPause()
    }

    override fun onDestroy() {
        // The presenter is released before the adapter drops its cursor.
        presenter.release()
        mediaAdapter.swapCursor(null)
        super.onDestroy()
    }

    /**
     * Called after the permission-explanation dialog closes; media loads only if storage access is
     * present by then, otherwise the current empty state stays.
     */
    override fun onPermissionDialogDismissed() {
        activity?.let { activity ->
            if (activity.hasStoragePermissions()) {
                loadAlbumsAndMedia()
            }
        }
    }

    override fun scrollToTop() {
        binding.mediaItems.scrollToPosition(0)
    }

    /**
     * Spinner position 0, or -1 when nothing is selected, loads every item; any other position is
     * shifted down by one to an album index, so position 3 loads album 2.
     */
    override fun selectFolderSpinnerAtPosition(position: Int) {
        when (position) {
            -1,
            0 -> presenter.loadAllMedia()
            else -> presenter.loadAlbum(position - 1)
        }
    }

    override fun setIsMediaLoading(isLoading: Boolean) {
        isMediaLoading = isLoading
    }

    override fun showBlockingLoading(showView: Boolean) {
        collectorView()?.showBlockingLoading(showView)
    }

    override fun showErrorLimitToast() {
        val message = stringResOf(R.string.limit_reached, presenter.getLimit())
        // Uses the application context so the toast does not hold on to the activity.
        Toast.makeText(requireActivity().applicationContext, message, Toast.LENGTH_LONG).show()
    }

    override fun showGooglePhotosErrorToast() {
        Toast
            .makeText(requireActivity().applicationContext, R.string.google_photos_error, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Besides the null check inside launchGooglePhotosPicker, a launch can still throw
     * ActivityNotFoundException if the resolved activity cannot be started; both paths end in the
     * same error toast.
     */
    override fun showGooglePhotosPicker() {
        try {
            launchGooglePhotosPicker()
        } catch (ex: ActivityNotFoundException) {
            showGooglePhotosErrorToast()
            Timber.e(ex, "GooglePhotos intent crash")
        }
    }

    override fun updateFoldersSpinner() {
        val albumNames: MutableList<String> = presenter.getAlbums().map { it.name }.toMutableList()
        val currentAlbum = presenter.getCurrentAlbum()
        val currentAlbumName = currentAlbum?.name
        // True when the presenter's current album is named but no longer among the loaded albums,
        // such as after its last item is removed.
        val isNewAlbum = !currentAlbumName.isNullOrEmpty() && !albumNames.contains(currentAlbumName)

        galleryPickerHost?.folders?.run {
            // The all-media label is placed ahead of the album names before they are handed to the
            // spinner adapter.
            albumNames.add(0, allMediaText)
            val adapter = ArrayAdapter(
                requireActivity(),
                R.layout.item_picker_folder,
                albumNames
            )
            this.adapter = adapter
        }

        // Falls back to position 0 so the grid is not left showing an album that no longer exists.
        if (isNewAlbum) {
            selectFolderSpinnerAtPosition(0)
        }
    }

    override fun updateGooglePhotosButton() {
        // A missing collector counts as not empty, so the button stays hidden without a host.
        val isSelectionEmpty = collectorView()?.isEmpty() == true
        if (isGooglePhotosInstalled() && isSelectionEmpty) {
            binding.googlePhotos.show()
        } else {
            binding.googlePhotos.hide()
        }
    }

    override fun updateMediaCursor(cursor: Cursor?) {
        mediaAdapter.swapCursor(cursor)
        // Only the first cursor after a camera result triggers the auto-select; the row is
        // recorded with the CAMERA source rather than GALLERY.
        if (selectLastAddedUri && cursor != null) {
            cursor.moveToFirst()
            val media = GalleryMedia(cursor)
            presenter.selectMedia(media, FieldSource.CAMERA)
            selectLastAddedUri = false
        }
    }

    override fun updateViewAfterSelection(uri: Uri) {
        updateGooglePhotosButton()
        mediaAdapter.refreshSelections()
    }

    override fun mediaSelectionChanged() {
        val pickerCollector = collectorView()
        // With a single-item limit, the first pick completes the flow at once instead of
        // refreshing the grid.
        if (pickerCollector != null && pickerCollector.selectedUris().size == presenter.getLimit() && presenter.getLimit() == 1) {
            pickerCollector.completeSelection()
            return
        }
        mediaAdapter.refreshSelections()
    }

    override fun onPlaceholderSelected(modal: PlaceholderPickerUnfoldModal, backgroundColorString: String) {
        modal.closeSheet()
        collectorView()?.completePlaceholderSelection(backgroundColorString)
    }

    override fun onCancelPlaceholderSelection(modal: PlaceholderPickerUnfoldModal) {
        // Defers to the interface's default handling.
        super<PlaceholderPickerUnfoldModal.InteractionListener>.onCancelPlaceholderSelection(modal)
    }

    private fun initView() {
        with(binding) {
            // Animations are off and the size is fixed so cursor swaps redraw the grid without
            // animating item changes.
            mediaItems.setItemAnimator(null)
            mediaItems.setLayoutManager(GridLayoutManager(requireActivity().applicationContext, spanCount))
            mediaItems.setHasFixedSize(true)
            mediaItems.addItemDecoration(GridSpacingItemDecoration(spanCount, gridSpacing))
            mediaItems.setAdapter(mediaAdapter)
        }
    }

    /**
     * The three callbacks wire the adapter's media tiles, camera tile and placeholder tile back
     * into this fragment; the two flags decide whether the last two tiles are offered.
     */
    private fun GalleryPickerFragment.createMediaAdapter(): GalleryMediaAdapter {
        val placeholderColor = themeUtils.themeColor(
            requireContext(),
            com.torlavio.unfold.library.design.R.attr.themeColorThumbnailPlaceholder
        )
        return GalleryMediaAdapter(
            placeholderColor,
            { media, _ -> onMediaSelected(media) },
            { onCameraClicked() },
            { openPlaceholderPicker() },
            isPlaceholderOptionEnabled,
            allowCamera
        )
    }

    private fun onMediaSelected(media: Media) {
        presenter.selectMedia(media, FieldSource.GALLERY)
    }

    private fun onCameraClicked() {
        // The limit is checked before any permission prompt, so a full selection never reaches the
        // camera.
        if (presenter.isLimitReached()) {
            showErrorLimitToast()
        } else {
            // Camera and storage permissions are requested in one dialog by joining the two
            // arrays.
            requestCameraPermissionLauncher.launch(CAMERA_PERMISSIONS + STORAGE_PERMISSIONS)
        }
    }

    private fun findGooglePhotosActivityInfo(intent: Intent): ActivityInfo? {
        val packageManager = app.packageManager
        // A null package manager is treated like an empty result, so the method returns null and
        // the caller shows an error toast.
        val matchingActivities = packageManager?.queryIntentActivities(intent, 0) ?: emptyList()

        // Among all activities that answer ACTION_PICK, the first one belonging to the Google
        // Photos package is chosen.
        return matchingActivities
            .filterNotNull()
            .firstOrNull { resolveInfo -> resolveInfo.activityInfo?.packageName == GOOGLE_PHOTOS_PACKAGE_NAME }
            ?.activityInfo
    }

    private fun isGooglePhotosInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is turned
            // into false.
            app.packageManager?.getPackageInfo(GOOGLE_PHOTOS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES) != null
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun launchGooglePhotosPicker() {
        // The MIME type narrows the request to images when videos are excluded, and otherwise
        // allows any type.
        val pickImageIntent = Intent(Intent.ACTION_PICK).apply {
            type = if (imagesOnly) {
                REQUEST_TYPE_IMAGES
            } else {
                REQUEST_TYPE
            }
        }

        val googlePhotosActivityInfo = findGooglePhotosActivityInfo(pickImageIntent)
        if (googlePhotosActivityInfo == null) {
            showGooglePhotosErrorToast()
            return
        }

        // Making the intent explicit sends it straight to Google Photos rather than to a system
        // chooser.
        pickImageIntent.component = ComponentName(
            googlePhotosActivityInfo.packageName,
            googlePhotosActivityInfo.name
        )
        openGooglePhotosGalleryLauncher.launch(pickImageIntent)
    }

    private fun loadAlbumsAndMedia() {
        with(binding) {
            // Swaps the permission prompt for the grid before the presenter starts loading.
            requestMediaAccessContainer.visibility = View.GONE
            mediaItems.visibility = View.VISIBLE
        }
        presenter.loadAllMedia()
        presenter.loadAllAlbums()
    }

    private fun openCamera() {
        val intent = Intent(context, CameraActivity::class.java).apply {
            // The action and the images_only extra tell CameraActivity how it was opened and which
            // capture types apply.
            action = SELECT_FROM_CAMERA
            putExtra("images_only", imagesOnly)
        }

        openCameraActivityLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                com.torlavio.unfold.library.design.R.anim.slide_to_right,
                com.torlavio.unfold.library.design.R.anim.slide_right
            )
        )
        // The analytics event fires right after the launch request and does not wait for a
        // capture.
        Analytics.Amplitude.StoryPageTracker.userOpenedCamera(storyId, storyItemId, aspectRatio)
    }

    private fun openPlaceholderPicker() {

        // Shown in the child fragment manager, so its selection and cancel callbacks arrive at
        // this fragment through InteractionListener.
        PlaceholderPickerUnfoldModal.showNewInstance(
            childFragmentManager,
            getString(R.string.select_placeholder),
            getString(R.string.cancel)
        )

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

    private fun registerActivityResults() {
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onStoragePermissionsResult
        )

        requestCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ::onCameraPermissionResult
        )

        openCameraActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onCameraResult
        )

        openGooglePhotosGalleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onGooglePhotosResult
        )
    }

    private fun onStoragePermissionsResult(permissions: Map<String, Boolean>) {
        // A grant opens the grid at once. Otherwise the explanation dialog is shown only when
        // shouldNotRequestPermissions reports true for storage, and no UI changes on a plain
        // denial.
        if (permissions.hasMediaStoragePermissionsBeenGranted()) {
            loadAlbumsAndMedia()
            return
        }
        val activity = activity
        if (activity != null && activity.shouldNotRequestPermissions(STORAGE_PERMISSIONS)) {
            GrantPermissionDialog.showNewInstance(childFragmentManager)
        }
    }

    private fun onCameraPermissionResult(permissions: Map<String, Boolean>) {
        // The result map is not consulted, so the camera activity opens after every permission
        // response.
        openCamera()
    }

    private fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Re-binding is needed because onPause may have unbound the presenter while the camera
            // activity was in front.
            presenter.bindView(this)
            presenter.loadAllMedia()
            // The newest cursor entry is the media just captured by the camera
            selectLastAddedUri = true
        }
    }

    private fun onGooglePhotosResult(result: ActivityResult) {
        // A cancelled pick or a result without a data URI is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                presenter.bindView(this)
                presenter.selectGooglePhotosMedia(uri)
            }
        }
    }

    private fun requestStoragePermissions() {
        requestStoragePermissionLauncher.launch(STORAGE_PERMISSIONS)
    }

    private fun requestStoragePermissionsOrShowManageOption() {
        // The same check decides both branches, so a prompt is launched or the manage-access panel
        // appears, never both.
        val shouldNotRequest = requireActivity().shouldNotRequestPermissions(STORAGE_PERMISSIONS)

        if (shouldNotRequest.not()) {
            requestStoragePermissions()
        }

        binding.manageMediaAccessContainer.visibility = if (shouldNotRequest) View.VISIBLE else View.GONE
    }

    private fun setupEvents() {
        // Host views are wired only when the activity provides them; otherwise those listeners are
        // never set.
        galleryPickerHost?.folders?.itemSelected = { position -> selectFolderSpinnerAtPosition(position) }
        galleryPickerHost?.picked?.setOnClickListener { collectorView()?.completeSelection() }
        binding.googlePhotos.setOnClickListener { showGooglePhotosPicker() }
        binding.manageMediaAccessButton.setOnClickListener {
            requestStoragePermissions()
        }
        binding.requestMediaAccessButton.setOnClickListener {
            requestStoragePermissions()
        }
        binding.mediaItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when {
                    // Movement within the slope in either direction leaves the button as it is.
                    // Scrolling up past it may reveal the button, subject to
                    // updateGooglePhotosButton's checks, and scrolling down past it hides it.
                    dy < -scrollSlope -> updateGooglePhotosButton()
                    dy > scrollSlope -> binding.googlePhotos.hide()
                }

                // Up-scrolls subtract from the running total. With a grid height of 1200 px,
                // scrolls of 500 and 800 reach 1300, which hides the popup; the flag keeps this to
                // one call per fragment instance.
                mediaItemsScrollY += dy
                if (
                    mediaItemsScrollY >= binding.mediaItems.height &&
                    !hasNotifiedToHidePopupMessage
                ) {
                    hasNotifiedToHidePopupMessage = true
                    collectorView()?.hidePopupMessageIfVisible()
                }
            }
        })
    }

    /**
     * Three start-up paths: full storage access loads at once; partial, user-selected access loads
     * what is visible and then asks again or offers the manage option; no access requests
     * permission and shows the request panel in place of the grid.
     */
    private fun setupInitialState() {
        if (hasFullStoragePermissions()) {
            loadAlbumsAndMedia()
            return
        }
        if (hasUserSelectedMediaPermission()) {
            loadAlbumsAndMedia()
            requestStoragePermissionsOrShowManageOption()
            return
        }

        requestStoragePermissions()
        with(binding) {
            requestMediaAccessContainer.visibility = View.VISIBLE
            mediaItems.visibility = View.GONE
        }
    }

    /**
     * Vertical distance scrolled so far, summed from each onScrolled dy.
     */
    private var mediaItemsScrollY = 0
    private var hasNotifiedToHidePopupMessage = false
    /**
     * Both scroll thresholds and grid metrics come from resources and are read lazily, once, after
     * the fragment has a context.
     */
    private val scrollSlope by lazy { dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_15) }
    private val gridSpacing by lazy { dimenResOf(com.torlavio.unfold.library.design.R.dimen.picker_item_spacing) }
    private val spanCount by lazy { integerResOf(com.torlavio.unfold.library.design.R.integer.media_picker_span_count) }
    /**
     * Every collector lookup goes through this override, so it reflects the activity attached at
     * call time.
     */
    override fun collectorView(): PickerCollectorView? {
        return collector
    }

    companion object {
        private const val GOOGLE_PHOTOS_PACKAGE_NAME = "com.google.android.apps.photos"
        const val SELECT_FROM_CAMERA = "selectFromCamera"
        private const val REQUEST_TYPE_IMAGES = "image/*"
        /**
         * The wildcard type lets the external picker return videos as well as images.
         */
        private const val REQUEST_TYPE = "*/*"

        /**
         * Packs every option into the argument bundle read lazily above; the aspect ratio is
         * stored as its value string and rebuilt with AspectRatio.from.
         */
        fun newInstance(
            storyId: String?,
            storyItemId: String?,
            imagesOnly: Boolean,
            aspectRatio: AspectRatio,
            isPlaceholderOptionEnabled: Boolean,
            allowGifs: Boolean,
            allowCamera: Boolean
        ): GalleryPickerFragment {
            val fragment = GalleryPickerFragment()
            fragment.arguments = Bundle().apply {
                putString("aspect_ratio", aspectRatio.value)
                putString("project_id", storyId)
                putString("page_id", storyItemId)
                putBoolean("images_only", imagesOnly)
                putBoolean("has_placeholder_enabled", isPlaceholderOptionEnabled)
                putBoolean("allow_gifs", allowGifs)
                putBoolean("allow_camera", allowCamera)

            }
            return fragment
        }
    }
}
