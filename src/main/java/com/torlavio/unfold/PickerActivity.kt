/*
 * Lets the user pick media files from the device and returns their paths to the caller. onCreate
 * builds a four-column grid and an album spinner, binds a PickerPresenter, reads the selection
 * limit from the intent (1 if absent), and loads all media and the album list; the presenter then
 * drives the screen through the view callbacks. The presenter's selectedPaths is the record of
 * what is picked, while selectedIndices holds the same picks as grid positions so that only the
 * affected cells are redrawn. completeSelection returns the paths with RESULT_OK and closes the
 * screen.
 */
package com.torlavio.unfold

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.torlavio.unfold.adapters.PickerMediaAdapter
import com.torlavio.unfold.ui.picker.PickerContract
import com.torlavio.unfold.ui.picker.PickerPresenter
import com.torlavio.unfold.util.FireBaseAnalyticsManager
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.views.UnfoldSpinner
import java.text.MessageFormat

/**
 * PickerActivity lets the user pick media from their device albums.
 * It uses [PickerPresenter] to load the media and albums, and shows
 * an album spinner above a media grid.
 */
class PickerActivity : AppCompatActivity(), PickerContract.View {

  private lateinit var presenter: PickerPresenter

  /**
   * Grid positions in presenter.mediaList whose paths are selected; rebuilt from the paths
   * whenever the list changes and toggled one index at a time in mediaSelected.
   */
  private var selectedIndices = setOf<Int>()

  private fun initView() {
    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // With no item animator, the per-item notifyItemChanged calls from mediaSelected redraw cells
    // without change animations.
    findViewById<RecyclerView>(R.id.media_items).itemAnimator = null
    findViewById<RecyclerView>(R.id.media_items).layoutManager = GridLayoutManager(this, 4)
    findViewById<RecyclerView>(R.id.media_items).adapter = mediaAdapter
  }

  private fun setupEvents() {
    mediaAdapter.click = { index -> presenter.selectMedia(index) }
    findViewById<UnfoldSpinner>(R.id.folders).itemSelected = { position -> selectFolderSpinnerAtPosition(position) }
    findViewById<Toolbar>(R.id.toolbar).setOnClickListener { scrollToTop() }
    findViewById<TextView>(R.id.picked).setOnClickListener { completeSelection() }
  }

  private val mediaAdapter: PickerMediaAdapter by lazy { PickerMediaAdapter() }

  private val allMediaText: String by lazy { getString(R.string.all_media) }

  private val doneText: String by lazy { getString(R.string.picker_done) }

  private val selectText: String by lazy { getString(R.string.picker_select_count) }

  override fun updateFoldersSpinner() {
    val albumNames = presenter.albums.map { it.name }.toTypedArray()
    // Entry 0 is always the all-media label, followed by the album names in presenter.albums
    // order, so albums [A, B] give the spinner [all, A, B].
    findViewById<UnfoldSpinner>(R.id.folders).setAdapter(
        ArrayAdapter(applicationContext, R.layout.item_picker_folder, arrayOf(allMediaText, *albumNames)))
  }

  override fun notifyDataSetChanged() {
    // Positions depend on the current list, so they are recomputed from paths: selectedPaths {x}
    // with mediaList [y, x] gives {1}.
    selectedIndices = presenter.mediaList.withIndex()
        .filter { presenter.selectedPaths.contains(it.value.path) }
        .map { it.index }
        .toSet()
    mediaAdapter.updateData(presenter.mediaList)
    mediaAdapter.notifyDataSetChanged()
  }

  override fun selectFolderSpinnerAtPosition(position: Int) {
    // Position 0 is the "all media" entry, the albums follow it
    if (position != 0) {
      // The spinner is shifted by one from albums, so position 2 with albums [A, B] loads album B.
      presenter.loadAlbum(presenter.albums[position - 1].name)
    } else {
      presenter.loadAllMedia()
    }
  }

  override fun scrollToTop() {
    findViewById<RecyclerView>(R.id.media_items).scrollToPosition(0)
  }

  override fun showEmptyView(showView: Boolean) {
    // The two flags are opposite, so exactly one of the grid and the empty view is visible.
    findViewById<RecyclerView>(R.id.media_items).goneUnless(!showView)
    findViewById<LinearLayout>(R.id.empty_view).goneUnless(showView)
  }

  override fun mediaSelected(index: Int) {
    // The count comes from the presenter's selected paths, not from selectedIndices, which is
    // toggled only further down.
    val size = presenter.selectedPaths.size
    // With a single-item limit the selection completes right away
    if (size == presenter.limit && presenter.limit == 1) {
      completeSelection()
      return
    }
    // With limit 3, two picks show the count text formatted with 2, and three show the done text;
    // zero picks hide the button.
    findViewById<TextView>(R.id.picked).text =
        if (size == presenter.limit) doneText else MessageFormat.format(selectText, size)
    findViewById<TextView>(R.id.picked).goneUnless(size > 0)
    selectedIndices = if (selectedIndices.contains(index)) selectedIndices - index else selectedIndices + index
    mediaAdapter.notifyItemChanged(index)
    // Every still-selected cell is redrawn as well, not just the tapped one.
    selectedIndices.forEach { mediaAdapter.notifyItemChanged(it) }
  }

  override fun completeSelection() {
    val selectedPaths = presenter.selectedPaths
    val intent = Intent()
    // putStringArrayListExtra takes an ArrayList, so the paths are copied into one under
    // EXTRA_SELECTED_PATHS.
    intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, ArrayList(selectedPaths))
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_picker)
    initView()
    setupEvents()
    presenter = PickerPresenter()
    // Binding comes before the limit and the loads, so callbacks from those loads can reach this
    // view.
    presenter.bindView(this)
    presenter.limit = intent.getIntExtra(EXTRA_SELECTION_LIMIT, 1)
    presenter.loadAllMedia()
    presenter.loadAllAlbums()
    mediaAdapter.selections = presenter.selectedPaths
  }

  override fun onPause() {
    presenter.unbindView()
    super.onPause()
  }

  /**
   * Hands out the application context rather than the activity.
   */
  override fun context(): Context = applicationContext

  override fun onResume() {
    // The view is unbound in onPause and bound again here; on first start onCreate has already
    // bound it, so this binds it a second time.
    presenter.bindView(this)
    super.onResume()
    FireBaseAnalyticsManager.trackScreen(
        this, FireBaseAnalyticsManager.ScreenType.PickerScreen, PickerActivity::class.java.toString())
  }

  companion object {
    /**
     * Intent extra key under which the caller passes the maximum number of picks.
     */
    const val EXTRA_SELECTION_LIMIT = "selection_limit"

    /**
     * Result extra key holding the picked paths as a string list.
     */
    const val EXTRA_SELECTED_PATHS = "selected_paths"
  }
}
