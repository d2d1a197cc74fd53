package com.torlavio.unfold.mediapicker.gallery

import android.widget.TextView
import com.torlavio.unfold.views.UnfoldSpinner

/**
 * Gives the gallery picker the host's folder spinner and picked-media label.
 */
interface GalleryPickerHost {

    /**
     * Return the Unfold Spinner component object that contains information about the folders to pick.
     */
    val folders: UnfoldSpinner

    /**
     * Returns the label that shows the media picked by the user.
     */
    val picked: TextView
}
