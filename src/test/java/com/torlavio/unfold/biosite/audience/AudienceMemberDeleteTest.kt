package com.torlavio.unfold.biosite.audience

import android.app.Application
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceCommand
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceInteraction
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member details sheet deletes through the audience view model and closes or shows an error on its commands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudienceMemberDeleteTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun deleteCommand(failure: Exception?): Any {
        val deleted = mutableListOf<String>()
        val mailingList = fake<MailingListRepository> { name, args ->
            if (name == "deleteAudienceMembers") {
                failure?.let { throw it }
                @Suppress("UNCHECKED_CAST")
                deleted += (args[1] as Array<String>)
            }
            Unit
        }
        val viewModel = BioSiteAudienceViewModel(mailingList, fake<BioSiteRepository> { _, _ -> null }, fake<BioSiteTracker> { _, _ -> Unit })
        viewModel.interact(BioSiteAudienceInteraction.DeleteMember(bioSiteId = "site-1", memberId = "m-7"))
        val command = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
        if (failure == null) assertEquals(listOf("m-7"), deleted)
        return command
    }

    @Test
    fun deletingAMemberClosesTheSheetOrReportsTheFailure() {
        assertEquals(BioSiteAudienceCommand.CloseDetailsSheet, deleteCommand(failure = null))
        assertEquals(BioSiteAudienceCommand.ShowDeleteError, deleteCommand(IllegalStateException("offline")))
    }
}
