package com.torlavio.unfold.dialogs.filters

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.R
import com.torlavio.unfold.fragments.filter.EffectListFragment
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.util.filter.FilterNames
import com.torlavio.unfold.util.filter.model.DuotoneColorRange
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The story editor's filters sheet, injected from the app's graph and shown from a host that
 * previews each pick: the picks of its effect list pages, kept as the media's filter on done.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersMenuBottomSheetDialogTest {

    class Host : Fragment(), FiltersMenuListener {
        val picks = mutableListOf<String?>()
        var kept: FilterInfo? = null
        override fun onFilterSelected(value: String?) {
            picks += value
        }
        override fun onDuotoneSelected(duotoneColorRange: DuotoneColorRange) = Unit
        override fun onIntensityChanged(value: Double) = Unit
        override fun onExtrasClicked() = Unit
        override fun onFiltersMenuSizeChanged(height: Int) = Unit
        override fun hideFiltersMenu(filterInfo: FilterInfo?) {
            kept = filterInfo
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showSheet(host: Host, filterInfo: FilterInfo): FiltersMenuBottomSheetDialog {
        // A screen of the app's graph hosts the sheet, as the editor does.
        val activityClass = Class.forName("com.torlavio.unfold.ui.root.RootAccessWarningHostActivity")
            .asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass).setup().get() as FragmentActivity
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        instanceFiltersMenuBottomSheet(host.childFragmentManager, filterInfo)
        idle()
        return requireNotNull(filtersMenuBottomSheet(host.childFragmentManager))
    }

    @Test
    fun `a pick is previewed and kept on done, the duotone with the colours chosen with it`() {
        val host = Host()
        val sheet = showSheet(host, FilterInfo().apply { filterName = FilterNames.WARM })
        val page = sheet.childFragmentManager.fragments.filterIsInstance<EffectListFragment>().first()
        val colours = DuotoneColorRange("#000000", "#FFFFFF")

        page.onFilterSelected(FilterNames.NOIR)
        page.onDuotoneSelected(colours)
        page.onFilterSelected(FilterNames.DUOTONE)
        sheet.requireView().findViewById<android.view.View>(R.id.filter_menu_done)!!.performClick()
        idle()

        assertEquals(listOf<String?>(FilterNames.NOIR, FilterNames.DUOTONE), host.picks)
        assertEquals(FilterNames.DUOTONE, host.kept?.filterName)
        assertEquals(colours, host.kept?.duotoneColorRange)
        assertEquals(null, filtersMenuBottomSheet(host.childFragmentManager))
    }
}
