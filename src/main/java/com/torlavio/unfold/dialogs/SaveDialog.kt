/*
 * Shows a save dialog that lets the user export the edited content as a page or a story, or share
 * it to another app's story screen, and shows progress while the host activity does the work. Each
 * button hides the choice controls, shows the progress bar and passes a progress callback to
 * EditActivity; when progress reaches 100 the dialog dismisses itself through a Handler post. The
 * page and share paths also count finished exports in the "rate" preferences and may open a rating
 * dialog. editActivity is set in onCreateView and must be set before onCancel runs.
 */
package com.torlavio.unfold.dialogs

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.FileProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.util.VideoAsyncTask
import java.io.File

class SaveDialog : BaseDialogFragment() {
    /**
     * Renames the generated setter so Java callers see setActivity instead of setEditActivity.
     */
    @set:JvmName("setActivity")
    var editActivity: EditActivity? = null

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // Cancelling the dialog also stops any running export, so this needs editActivity to have
        // been set by onCreateView first, or the !! throws.
        VideoAsyncTask.cancelExport(editActivity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog only works inside an EditActivity, and the cast throws if it is hosted
        // anywhere else.
        editActivity = activity as EditActivity
        val view = inflater.inflate(R.layout.dialog_save, container, false)
        // The share button stays hidden unless a launch intent resolves for the app the share
        // intent targets.
        if (editActivity!!.packageManager.getLaunchIntentForPackage("com.instagram.android") != null) {
            val shareButton = view.findViewById<Button>(R.id.share)
            shareButton.visibility = View.VISIBLE
        }
        // Page export: the choice controls are hidden so the user cannot start a second export or
        // close the dialog while this one runs.
        view.findViewById<Button>(R.id.page).setOnClickListener {
            view.findViewById<ImageView>(R.id.cancel).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.buttons_container).visibility = View.GONE
            view.findViewById<Button>(R.id.share).visibility = View.GONE
            view.findViewById<TextView>(R.id.text).visibility = View.GONE
            view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.save_title).setText(R.string.saving_title)

            editActivity?.exportPage { progress ->
                view.findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()
                // Progress is a float percentage, so 100f marks the end of the export.
                if (progress >= 100f) {
                    // Posting defers the preference update and the dismissal until the callback
                    // has returned, on the thread whose looper created this Handler.
                    Handler().post {
                        val preferences =
                            context?.getSharedPreferences("rate", Context.MODE_PRIVATE)
                        // Example: with launch true, counts 0, 1 and 2 each go up by one. At 3 the
                        // rate dialog is shown and the count goes back to 0, so a prompt appears
                        // on every fourth finished export. With launch false the count just keeps
                        // rising.
                        val editor = preferences?.edit()

                        // only count the export unless rating is still enabled and the count has reached 3
                        if (preferences?.getBoolean(
                                "launch",
                                true) == false
                            || preferences?.getInt("count_export", 0) != 3) {
                            // increase count of export on sharedPreferences
                            editor?.putInt("count_export", preferences!!.getInt("count_export", 0) + 1)
                            editor?.apply()
                        } else {
                            context?.let {
                                it.InstanceRateDialogFragment(editActivity?.supportFragmentManager)
                            }
                            editor?.putInt("count_export", 0)
                            editor?.apply()
                        }

                        // The allowing-state-loss variant still dismisses if the activity has
                        // already saved its state by the time the post runs.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        view.findViewById<Button>(R.id.story).setOnClickListener {
            view.findViewById<ImageView>(R.id.cancel).visibility = View.GONE
            this@SaveDialog.view!!.findViewById<LinearLayout>(R.id.buttons_container).visibility = View.GONE
            view.findViewById<Button>(R.id.share).visibility = View.GONE
            this@SaveDialog.view!!.findViewById<TextView>(R.id.text).visibility = View.GONE
            view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.save_title).setText(R.string.saving_title)

            // Story export only dismisses at the end and does not touch the rating count.
            editActivity?.export { progress ->
                view.findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()

                if (progress >= 100f) {
                    Handler().post {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        view.findViewById<Button>(R.id.share).setOnClickListener {
            view.findViewById<ImageView>(R.id.cancel).visibility = View.GONE
            view.findViewById<Button>(R.id.share).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.buttons_container).visibility = View.GONE
            view.findViewById<TextView>(R.id.text).visibility = View.GONE
            view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.save_title).setText(R.string.saving_title)

            // share takes two callbacks, one for progress and one that receives the path of the
            // exported file.
            editActivity?.share({ progress ->
                view.findViewById<ProgressBar>(R.id.progress_bar).progress = progress.toInt()

                if (progress >= 100f) {
                    Handler().post {
                        // The rating count works the same way as on the page path, so page exports
                        // and shares add to one shared count.
                        val preferences =
                            context?.getSharedPreferences("rate", Context.MODE_PRIVATE)
                        val editor = preferences?.edit()

                        // only count the export unless rating is still enabled and the count has reached 3
                        if (preferences?.getBoolean(
                                "launch",
                                true) == false
                            || preferences?.getInt("count_export", 0) != 3) {
                            // increase count of export on sharedPreferences
                            editor?.putInt("count_export", preferences!!.getInt("count_export", 0) + 1)
                            editor?.apply()
                        } else {
                            context?.let {
                                it.InstanceRateDialogFragment(editActivity?.supportFragmentManager)
                            }
                            editor?.putInt("count_export", 0)
                            editor?.apply()
                        }

                        dismissAllowingStateLoss()
                    }
                }
            },
                { path ->
                    editActivity?.let { activity ->
                        val uri = FileProvider.getUriForFile(activity, "com.torlavio.unfold.provider", File(path))
                        // The FileProvider content URI lets the receiving app read the file
                        // without any file-system permission. The authority string has to match
                        // the provider declared for this app.
                        val backgroundAssetUri = uri

                        val intent = Intent("com.instagram.share.ADD_TO_STORY")
                        // Example: a last segment of "out.mp4" gives "video/mp4". Any name without
                        // "mp4" in it is sent as "image/jpeg".
                        intent.setDataAndType(backgroundAssetUri, if (backgroundAssetUri.lastPathSegment.contains("mp4")) "video/mp4" else "image/jpeg") // Ensure MIME matches file type
                        // This grants the receiving activity read access to the content URI only.
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                        // If no activity handles the action, nothing is launched and the share
                        // ends silently.
                        if (activity.packageManager.resolveActivity(intent, 0) != null) {
                            activity.startActivityForResult(intent, 0)
                        }
                    }
                })
        }

        view.findViewById<ImageView>(R.id.cancel).setOnClickListener {
            // The cancel icon is hidden once any export starts, so this only closes the dialog
            // before work begins.
            dismiss()
        }

        return view
    }
}
