/*
 * Hosts the main story screen and serves as its dialog listener, the view for MainPresenter and
 * its own click listener, but every method apart from the context getter is declared external, so
 * those bodies run as native code rather than Kotlin. The Kotlin source here holds only the two
 * lateinit references, the constants and the static initializer.
 */
package com.torlavio.unfold

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.torlavio.unfold.adapters.StoriesAdapter
import com.torlavio.unfold.dialogs.StoryDialogListener
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.ui.main.MainContract
import com.torlavio.unfold.ui.main.MainPresenter
import np.dcc.protect.EntryPoint

class MainActivity : AppCompatActivity(), StoryDialogListener, MainContract.View, View.OnClickListener {

  external override fun onCreate(savedInstanceState: Bundle?)

  override external fun onStoryUpdatedDialog(story: Story)

  external override fun onResume()

  override external fun onStoryDeletedDialog(story: Story)

  external override fun onPause()

  external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

  override external fun showEmptyView(showView: Boolean)

  override external fun notifyItemRemoved(index: Int)

  override external fun notifyItemChanged(index: Int)

  override external fun notifyItemInserted(index: Int)

  external override fun onClick(view: View)

  override external fun startEditActivity(story: Story)

  override external fun detectColorFab(stories: ArrayList<Story>)

  external override fun onStoryCreatedDialog(inputText: String)

  private external fun initView()

  private external fun setupEvents()

  private external fun launchStoreActivity()

  external fun select()

  /**
   * Returns the activity itself rather than the application context.
   */
  override val context get() = this

  /**
   * Being lateinit, reading this or the adapter before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var presenter: MainPresenter

  private lateinit var adapter: StoriesAdapter

  companion object {

    const val COLUMN_ID = "id"

    const val SPAN_COUNT = 2

    /**
     * Runs once when the class is initialized, and so before any external method can be invoked on
     * an instance.
     */
    init {
      EntryPoint.stub(20)
    }
  }
}
