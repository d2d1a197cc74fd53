/*
 * Checks PreferenceRepositoryImpl on a real Robolectric SharedPreferences file: promo-discount
 * flags keyed by both account and plan, an export counter that can be reset, and a cool-off time
 * where both 0 and null read back as null. Unconfined dispatchers let the suspend calls finish
 * inside runBlocking.
 */
package com.torlavio.unfold.base

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.data.preference.PreferenceRepositoryImpl
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceRepositoryTest {

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private val repository = PreferenceRepositoryImpl(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE),
        dispatchers,
    )

    @Test
    fun discountRequestIsKeptPerAccountAndPlan() = runBlocking {
        // Sets the flag for the pair ("account", "pro") only.
        repository.setUserRequestedSquarespacePromoDiscount("account", "pro", true)

        assertTrue(repository.hasUserRequestedSquarespacePromoDiscount("account", "pro"))
        // A different plan, a different account, or a null account must each read false, so the
        // key combines both values.
        assertFalse(repository.hasUserRequestedSquarespacePromoDiscount("account", "plus"))
        assertFalse(repository.hasUserRequestedSquarespacePromoDiscount("other", "pro"))
        assertFalse(repository.hasUserRequestedSquarespacePromoDiscount(null, "pro"))
    }

    @Test
    fun countersAndCoolOffTime() = runBlocking {
        repository.incrementExportCount()
        repository.incrementExportCount()
        // Two increments from an empty store give 2.
        assertEquals(2, repository.exportsCount())
        // Dropping resets the counter to 0 rather than decrementing it.
        repository.dropExportCount()
        assertEquals(0, repository.exportsCount())

        // Reads true here with nothing stored for this prompt.
        assertTrue(repository.isRateTheAppPromptEnabled())
        // Storing 0 reads back as null, the same as "no cool-off set".
        repository.plannerBioSitePromptCoolOffTime(0L)
        assertNull(repository.plannerBioSitePromptCoolOffTime())
        repository.plannerBioSitePromptCoolOffTime(42L)
        assertEquals(42L, repository.plannerBioSitePromptCoolOffTime())
        // Passing null clears the stored 42.
        repository.plannerBioSitePromptCoolOffTime(null)
        assertNull(repository.plannerBioSitePromptCoolOffTime())
    }
}
