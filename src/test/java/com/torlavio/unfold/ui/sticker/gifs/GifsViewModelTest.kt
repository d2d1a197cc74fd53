/*
 * Covers the Giphy tab's selection flow in its view model. Picking a media makes it fetch the file
 * at the media's URL and copy it into the GIFs directory as the media id plus ".gif". It then
 * emits progress on, progress off, and either an add-sticker command or a connection error. A real
 * StickersRepositoryOrmLiteImpl runs on unconfined dispatchers, so the work happens inline.
 */
package com.torlavio.unfold.ui.sticker.gifs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.giphy.sdk.core.models.Media
import com.torlavio.unfold.R
import com.torlavio.unfold.data.stickers.StickersRepositoryOrmLiteImpl
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.getGifsDirectory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under the manifest's application, which the repository reads as `app`. The Giphy tab's pick: the GIF is fetched into the GIFs folder and handed on as a sticker, or the user is told to check the connection. */
@RunWith(RobolectricTestRunner::class)
class GifsViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    private fun viewModel() = GifsViewModel(StickersRepositoryOrmLiteImpl(dispatchers))

    @Test
    fun aPickedGifIsFetchedAndAddedOrReportedAsAConnectionProblem() = runBlocking {
        // The source is a local file reached through a file URI, so the fetch needs no network;
        // its bytes only have to come through the copy unchanged.
        val source = File(context.cacheDir, "picked.gif").apply { writeBytes(byteArrayOf(71, 73, 70, 56)) }
        val picked = viewModel()
        picked.handleUserInteraction(GifsInteraction.SelectMedia(Media("gif-1", source.toURI().toString())))
        // take(3) ends the collection after the three commands one pick is expected to send; if
        // fewer arrived, the collection would keep waiting.
        val commands = picked.commandFlow.take(3).toList()

        assertEquals(listOf(GifsCommand.UpdateProgress(true), GifsCommand.UpdateProgress(false)), commands.take(2))
        val sticker = (commands[2] as GifsCommand.AddSticker).sticker
        val copy = File(getGifsDirectory(context), "gif-1.gif")
        assertEquals(copy.absolutePath, sticker.imagePath())
        assertEquals(source.readBytes().toList(), copy.readBytes().toList())

        val missing = viewModel()
        // A URI to a file that was never written makes the fetch fail. That failure must still
        // switch the progress off, show the connection error and leave no gif-2.gif behind.
        missing.handleUserInteraction(GifsInteraction.SelectMedia(Media("gif-2", File(context.cacheDir, "none.gif").toURI().toString())))
        assertEquals(
            listOf(GifsCommand.UpdateProgress(true), GifsCommand.UpdateProgress(false), GifsCommand.ShowError(R.string.check_connection)),
            missing.commandFlow.take(3).toList()
        )
        assertEquals(false, File(getGifsDirectory(context), "gif-2.gif").exists())
    }
}
