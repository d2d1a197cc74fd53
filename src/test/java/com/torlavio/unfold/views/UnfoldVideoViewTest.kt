/*
 * Checks how UnfoldVideoView sets up a Robolectric shadow MediaPlayer from a StoryItemField. The
 * helper play builds a field with the given replay and soundOn flags and creates the view with the
 * given mirror flag. It then feeds the view a path and a surface, and idles the main looper so
 * that queued work runs before the asserts. Every player created is caught through
 * ShadowMediaPlayer's create listener, and the asserts read the newest one. A path needs its media
 * info or exception registered before play, and the shadow's static state is cleared after each
 * test.
 */
package com.torlavio.unfold.views

import android.app.Application
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Looper
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A template video slot plays its field's video by the field's loop and sound settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfoldVideoViewTest {

    /**
     * Holds the players in creation order and grows across play calls within one test, so
     * players.last() is the newest player.
     */
    private val players = mutableListOf<MediaPlayer>()

    /**
     * Clears the registered media info, exceptions and create listener, so no data source set up
     * by one test reaches the next.
     */
    @After
    fun tearDown() = ShadowMediaPlayer.resetStaticState()

    private fun play(path: String, replay: Boolean, soundOn: Boolean, isMirror: Boolean = false): UnfoldVideoView {
        // The listener is set again on each call, but it always appends to the same list.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val field = StoryItemField(1, FieldType.VIDEO, StoryItem()).apply {
            this.replay = replay
            this.soundOn = soundOn
        }
        return UnfoldVideoView(RuntimeEnvironment.getApplication(), field, 1f, false, isMirror, null).apply {
            setDataSource(path)
            // setLooping takes no argument; the asserts below show that looping follows the
            // field's replay flag.
            setLooping()
            // Calls the surface callback directly, with a texture of name 0 sized 100 by 100, as
            // if the view's surface had become ready.
            onSurfaceTextureAvailable(SurfaceTexture(0), 100, 100)
            // Without this, work posted to the main thread stays queued and the asserts would not
            // see the player's final state.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun playsLoopingWithSoundOrOnceMuted() {
        // MediaInfo(4000, 0) registers a 4000 ms clip whose preparation delay is 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/videos/a.mp4"), ShadowMediaPlayer.MediaInfo(4000, 0))
        play("/videos/a.mp4", replay = true, soundOn = true)
        val looping = shadowOf(players.last())
        assertEquals(ShadowMediaPlayer.State.STARTED, looping.state)
        assertTrue(players.last().isLooping)
        // A left volume of 1 is full sound, which matches soundOn = true.
        assertEquals(1f, looping.leftVolume)

        // This reuses the media info registered above for the same path, and the asserts go to the
        // newly created player.
        play("/videos/a.mp4", replay = false, soundOn = false)
        assertFalse(players.last().isLooping)
        assertEquals(0f, shadowOf(players.last()).leftVolume)
        // A mirror slot never plays sound.
        play("/videos/a.mp4", replay = false, soundOn = true, isMirror = true)
        // soundOn is true in this call, yet the volume is 0.
        assertEquals(0f, shadowOf(players.last()).leftVolume)
    }

    @Test
    fun anUnreadableVideoReleasesItsPlayer() {
        // addException makes the shadow player throw this IOException when this path is set as its
        // data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/videos/broken.mp4"), java.io.IOException("unreadable"))
        play("/videos/broken.mp4", replay = true, soundOn = true)
        // END is the state a shadow player enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)
    }
}
