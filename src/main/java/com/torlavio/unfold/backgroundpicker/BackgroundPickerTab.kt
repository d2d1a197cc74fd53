/*
 * Defines the fixed set of background picker tabs. Each tab pairs a string resource title with a
 * factory that builds its fragment from a data source key and layout constraints. Callers pick a
 * tab object, show its title as the tab label, and call getFragment to create the tab's content.
 */
package com.torlavio.unfold.backgroundpicker

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment
import com.torlavio.unfold.backgroundpicker.backgroundselector.BackgroundSelectorFragment
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment
import com.torlavio.unfold.backgroundpicker.videobackgrounds.VideoBackgroundFragment

import kotlinx.parcelize.Parcelize

sealed class BackgroundPickerTab {

    data object BackgroundSelector : BackgroundPickerTab() {

        override val title: Int
            get() = R.string.colors

        override fun getFragment(
            dataSourceKey: String,
            constraints: Constraints,
        ): Fragment {
            // Only this tab wraps its content in a NestedNavHostFragment, making the selector
            // fragment the first screen of a nested navigation host; the other tabs return their
            // fragment directly.
            return NestedNavHostFragment.newInstance(
                initialContent = BackgroundSelectorFragment
                    .newInstance(dataSourceKey = dataSourceKey, constraints = constraints)
            )
        }
    }

    data object ImageBackgroundSelector : BackgroundPickerTab() {

        override val title: Int
            get() = R.string.textures

        override fun getFragment(
            dataSourceKey: String,
            constraints: Constraints,
        ): Fragment {
            return ImageBackgroundFragment.newInstance(
                dataSourceKey = dataSourceKey,
                contraints = constraints,
            )
        }
    }

    data object VideoBackgroundSelector : BackgroundPickerTab() {

        override val title: Int
            get() = R.string.video_background_tab_title

        override fun getFragment(
            dataSourceKey: String,
            constraints: Constraints,
        ): Fragment {
            return VideoBackgroundFragment.newInstance(
                dataSourceKey = dataSourceKey,
                constraints = constraints
            )
        }
    }

    abstract fun getFragment(dataSourceKey: String, constraints: Constraints): Fragment

    @get:StringRes
    abstract val title: Int

    @Parcelize
    data class Constraints(
        val contentMinHeight: Int? = null,
        val optionsGridHeight: Int? = null
    ) : Parcelable
}
