/*
 * Builds an overlay for a video. It stays hidden until videoTapped toggles it and holds three
 * square controls: an ImageControlCover in the top right wired to remove, and sound and replay
 * toggles in the bottom corners. Each toggle flips its flag on storyItemField, saves the item
 * through the database helper's DAO, redraws its icon from the new value and only then runs its
 * callback, so the callback sees the updated flag.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.db.DatabaseHelper
import com.torlavio.unfold.models.StoryItemField

class VideoControlCover(
        context: Context,
        storyItemField: StoryItemField,
        remove: () -> Unit,
        sound: () -> Unit,
        replay: () -> Unit)
    : RelativeLayout(context) {

    init {

        visibility = View.GONE;

        val size = context.resources.getDimensionPixelSize(R.dimen.size_25)
        val padding = context.resources.getDimensionPixelSize(R.dimen.size_5)
        val margins = context.resources.getDimensionPixelSize(R.dimen.size_5)

        var layoutParams = LayoutParams(size, size)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        layoutParams.setMargins(margins, margins, margins, margins)
        val imageControlCover = ImageControlCover(context, remove)
        imageControlCover.visibility = View.VISIBLE;
        addView(imageControlCover, layoutParams)


        layoutParams = LayoutParams(size, size)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.setMargins(margins, margins, margins, margins)
        val soundIcon = ImageView(context)
        // The starting icon shows the flag as stored when the overlay is built.
        soundIcon.setImageResource(if (storyItemField.soundOn) R.drawable.sound_on  else R.drawable.sound_off )
        soundIcon.setBackgroundResource(R.drawable.circle_translucent_inset)
        soundIcon.setPadding(padding, padding, padding, padding)
        soundIcon.setOnClickListener {
            storyItemField.soundOn = !storyItemField.soundOn // write to db
            // If the helper or its DAO is null, nothing is saved, but the flag, the icon and the
            // callback still change.
            DatabaseHelper.getInstance(context)?.storyItemFieldDao()?.update(storyItemField)
            soundIcon.setImageResource(if (storyItemField.soundOn) R.drawable.sound_on  else R.drawable.sound_off )
            sound()
        }
        addView(soundIcon, layoutParams)



        layoutParams = LayoutParams(size, size)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.setMargins(margins, margins, margins, margins)
        val replayIcon = ImageView(context)
        replayIcon.setImageResource(if (storyItemField.replay) R.drawable.replay else R.drawable.play_once )
        replayIcon.setBackgroundResource(R.drawable.circle_translucent_inset)
        replayIcon.setPadding(padding, padding, padding, padding)
        replayIcon.setOnClickListener {
            storyItemField.replay = !storyItemField.replay // write to db
            DatabaseHelper.getInstance(context)?.storyItemFieldDao()?.update(storyItemField)
            replayIcon.setImageResource(if (storyItemField.replay) R.drawable.replay else R.drawable.play_once )
            replay()
        }
        addView(replayIcon, layoutParams)


    }

    fun videoTapped(){
        // Any visibility other than GONE, including INVISIBLE, switches to GONE.
        visibility = if(visibility == View.GONE) View.VISIBLE else View.GONE
    }
}
