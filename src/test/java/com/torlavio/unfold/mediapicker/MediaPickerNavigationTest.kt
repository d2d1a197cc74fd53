/*
 * Unlike the other tests here, this one sets no application in @Config, so it runs with the
 * application Robolectric takes from the manifest, along with its Hilt components. The navigator
 * is the one the app binds. The check reads back the extras the picker intent carries for an
 * image-only request with a limit of three.
 */
package com.torlavio.unfold.mediapicker

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalEntryPoint
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerArgs
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerDestination
import com.torlavio.unfold.library.navigation.getDestination
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's navigator opens the media picker: features that ask for [MediaPickerDestination]
 * get an intent for [PickerActivity] carrying what they asked for.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPickerNavigationTest {

    @Test
    fun theAppsNavigatorOpensThePickerForImagesOnly() {
        val app = RuntimeEnvironment.getApplication()
        // EntryPoints.get only works when the application's Hilt component includes
        // BackgroundRemovalEntryPoint.
        val navigator = EntryPoints.get(app, BackgroundRemovalEntryPoint::class.java).navigator()

        val intent = navigator.getDestination<MediaPickerDestination>().getIntent(
            MediaPickerArgs(
                context = app,
                mediaTypes = listOf(MediaPickerArgs.MediaType.IMAGE),
                selectionLimit = 3,
                analyticsArgs = MediaPickerArgs.AnalyticsArgs(productArea = "editor"),
            )
        )

        assertEquals(PickerActivity::class.java.name, intent.component?.className)
        // The defaults false and 0 are what a missing extra gives, so a missing flag or limit
        // fails these checks.
        assertTrue(intent.getBooleanExtra("images_only", false))
        assertEquals(3, intent.getIntExtra("selection_limit", 0))
    }
}
