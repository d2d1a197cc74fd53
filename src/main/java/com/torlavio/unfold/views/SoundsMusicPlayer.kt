/*
 * Plays one track of a TrackEdit through a MediaPlayer, always starting from the edit's offsetMs.
 * initialize resets or creates the player, sets the track's file path and prepares it
 * asynchronously. The prepared listener then seeks to the offset and starts playback if play was
 * requested in the meantime. Until then, play and stop only record the request; afterwards, state
 * decides whether to resume, rewind or re-initialize.
 */
package com.torlavio.unfold.views

import android.content.Context
import android.media.MediaPlayer
import android.os.PowerManager

import com.torlavio.unfold.models.sounds.TrackEdit

import java.io.IOException

import timber.log.Timber

/**
 * Wrapper for [MediaPlayer]
 */
class SoundsMusicPlayer(
    private val context: Context,
    private val trackEdit: TrackEdit
) {

    private var isDataSourceSet = false
    private var isMusicPrepared = false
    /**
     * Remembers that play was asked for, so the prepared listener can start playback that was
     * requested before preparation finished.
     */
    private var isPlayCalled = false
    private var mediaPlayer: MediaPlayer? = null

    private var state: State = State.UNINITIALIZED

    private fun seekTo(timeMs: Int) {
        if (state != State.UNINITIALIZED) {
            mediaPlayer?.seekTo(timeMs)
        }
    }

    private fun prepare() {
        try {
            mediaPlayer?.setOnCompletionListener {
                state = State.END
            }

            // Rebuilds the player from scratch once it had been prepared; an error while preparing
            // only releases it. Returning true also keeps MediaPlayer from calling the completion
            // listener for this error.
            mediaPlayer?.setOnErrorListener { _, _, _ -> if (isMusicPrepared) reInit() else release(); true /* true if the error has been handled */ }

            mediaPlayer?.setOnPreparedListener {
                // State must change before seekToStart, because seekTo ignores calls while the
                // state is UNINITIALIZED.
                state = State.INITIALIZED
                isMusicPrepared = true
                seekToStart()
                if (isPlayCalled) play()
            }

            mediaPlayer?.prepareAsync()
        } catch (e: IllegalArgumentException) {
            Timber.tag(TAG).e(e)
        } catch (e: SecurityException) {
            Timber.tag(TAG).e(e)
        } catch (e: IllegalStateException) {
            Timber.tag(TAG).e(e)
        }
    }

    fun initialize() {
        if (state == State.INITIALIZED) return

        // The partial wake lock keeps the CPU running during playback. An existing player is reset
        // instead, so that it can take a new data source.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().also {
                it.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK)
            }
        } else {
            mediaPlayer?.reset()
        }

        isMusicPrepared = false
        isPlayCalled = false
        state = State.UNINITIALIZED

        try {
            trackEdit.track?.trackFilePath?.let { path ->
                mediaPlayer?.setDataSource(path)
                isDataSourceSet = true
                prepare()
            }
        } catch (e: IOException) {
            Timber.tag(TAG).e(e)
        }
    }

    fun play() {
        if (!isDataSourceSet) return

        // Set before the prepared check, so a call made during preparation still starts playback
        // once the prepared listener runs.
        isPlayCalled = true
        if (!isMusicPrepared) return
        if (state == State.PLAY) return

        when (state) {
            State.PAUSE -> {
                state = State.PLAY
                mediaPlayer?.start()
            }
            State.END -> {
                state = State.PLAY
                seekToStart()
                mediaPlayer?.start()
            }
            State.STOP -> {
                // A stopped player must be prepared again before it can start.
                initialize()
                // initialize clears isPlayCalled, so it is set again here to let the prepared
                // listener start the rebuilt player.
                isPlayCalled = true
            }
            else -> {
                state = State.PLAY
                seekToStart()
                mediaPlayer?.start()
            }
        }
    }

    fun reInit() {
        release()
        initialize()
    }

    fun release() {
        try {
            // The finally block drops the reference and resets state even if release throws.
            mediaPlayer?.release()
        } finally {
            mediaPlayer = null
            state = State.UNINITIALIZED
        }
    }

    fun seekToStart() {
        seekTo(trackEdit.offsetMs)
    }

    fun stop() {
        // Cleared first so a pending preparation will not start playback, even when the early
        // returns below are taken.
        isPlayCalled = false
        if (state == State.STOP || state == State.END) return
        if (!isMusicPrepared) return
        state = State.STOP
        mediaPlayer?.stop()
    }

    enum class State {
        INITIALIZED,
        UNINITIALIZED,
        PLAY,
        STOP,
        PAUSE,
        END
    }

    companion object {
        private const val TAG = "SoundsMusicPlayer"
    }
}
