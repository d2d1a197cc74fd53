/*
 * Shows the planner's bottom sheets from a fragment hosted in a Robolectric FragmentActivity,
 * idling the main looper so each dialog's transaction commits and its view exists before it is
 * bound. The confirmation test confirms one sheet and cancels another, then checks which callback
 * list got each request code. The schedule test opens the reminder and automatic-post variants of
 * the success sheet and compares their titles and the reminder's description with strings built
 * from the same resources and the default locale's formats.
 */
package com.torlavio.unfold.planner

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationDialog
import com.torlavio.unfold.planner.presentation.confirmationdialog.ConfirmationMessage
import com.torlavio.unfold.planner.presentation.confirmationdialog.showConfirmationDialog
import com.torlavio.unfold.planner.presentation.databinding.BottomConfirmationDialogBinding
import com.torlavio.unfold.planner.presentation.databinding.BottomSheetScheduleReminderSucessBinding
import com.torlavio.unfold.planner.presentation.schedule.common.ScheduleSuccessDialog
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The planner's sheets, shown from a host fragment as the planner screens show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlannerSheetsTest {

    /**
     * Records request codes per callback in call order, so a test can see which callback fired for
     * which dialog.
     */
    class HostFragment : Fragment(), ConfirmationDialog.ConfirmationDialogCallback {
        val confirmed = mutableListOf<Int?>()
        val canceled = mutableListOf<Int?>()
        override fun onConfirmationConfirmed(requestCode: Int?) {
            confirmed += requestCode
        }

        override fun onConfirmationCanceled(requestCode: Int?) {
            canceled += requestCode
        }
    }

    /**
     * The Material theme is set before setup because Material components fail to inflate without a
     * MaterialComponents theme; commitNow attaches the host at once so its childFragmentManager is
     * usable.
     */
    private fun host(): HostFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        return HostFragment().also {
            activity.supportFragmentManager.beginTransaction().add(it, "host").commitNow()
        }
    }

    /**
     * Runs pending main-looper tasks, such as fragment transactions and click effects.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun confirmationSheetShowsItsMessageAndHandsTheRequestCodeToTheParent() {
        val host = host()
        val message = ConfirmationMessage(
            message = R.string.planner_delete_media_confirmation,
            cancelButton = R.string.planner_keep,
            confirmationButton = R.string.delete
        )

        val confirmDialog = showConfirmationDialog(host.childFragmentManager, message, requestCode = 7)
        idle()
        val binding = BottomConfirmationDialogBinding.bind(confirmDialog.requireView())
        assertEquals(host.getString(R.string.planner_delete_media_confirmation), binding.txtMessage.text.toString())
        assertEquals(host.getString(R.string.planner_keep), binding.btCancel.text.toString())
        binding.btConfirm.performClick()
        idle()

        val cancelDialog = showConfirmationDialog(host.childFragmentManager, message, requestCode = 9)
        idle()
        BottomConfirmationDialogBinding.bind(cancelDialog.requireView()).btCancel.performClick()
        idle()

        assertEquals(listOf<Int?>(7), host.confirmed)
        assertEquals(listOf<Int?>(9), host.canceled)
    }

    @Test
    fun scheduleSuccessSheetsNameTheirKindAndPutTheTimeBeforeTheDate() {
        val host = host()
        // A fixed instant, formatted with the default locale's SHORT date and time styles as the
        // expected values.
        val time = 1_800_000_000_000L
        val date = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(time))
        val clock = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(time))

        val reminder = ScheduleSuccessDialog.showReminderNewInstance(host.childFragmentManager, time)
        idle()
        val reminderBinding = BottomSheetScheduleReminderSucessBinding.bind(reminder.requireView())
        val schedule = ScheduleSuccessDialog.showSchedulingNewInstance(host.childFragmentManager, time)
        idle()
        val scheduleBinding = BottomSheetScheduleReminderSucessBinding.bind(schedule.requireView())

        assertEquals(host.getString(R.string.planner_schedule_reminder_success_title), reminderBinding.successTitle.text.toString())
        assertEquals(host.getString(R.string.planner_schedule_automatic_success_title), scheduleBinding.successTitle.text.toString())
        val text = reminderBinding.successDescription.text.toString()
        // The description is built with the time first and the date second.
        assertEquals(host.getString(R.string.planner_schedule_reminder_success_description, clock, date), text)
        // Checks the order directly, as the format call alone would also match if the resource
        // placed its arguments the other way.
        assertTrue(text.indexOf(clock) < text.indexOf(date))
    }
}
