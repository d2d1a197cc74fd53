package com.torlavio.unfold.views

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.ArrayAdapter
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The gallery's folder spinner keeps the nearest choice when the folder list changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfoldSpinnerTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    private fun folders(vararg names: String) =
        ArrayAdapter(context, android.R.layout.simple_list_item_1, names.toList())

    @Test
    fun aShorterFolderListSelectsItsLastFolder() {
        val spinner = UnfoldSpinner(context)
        spinner.adapter = folders("All", "Camera", "Screenshots")
        spinner.setSelection(2)
        // The chosen folder is gone, as after its last photo was deleted.
        spinner.adapter = folders("All", "Camera")
        assertEquals(1, spinner.selectedPosition)
    }
}
