/*
 * Closed set of sound button modes: a volume toggle, a titled custom track, adding a track, or a
 * retry state, with loading flags defaulting to false.
 */
package com.torlavio.unfold.video_editor.presentation.states

internal sealed class SoundButtonState {
    
    data class ToggleVolume(val isSoundEnabled: Boolean = true) : SoundButtonState()
    
    data class CustomTrack(val title: String, val isLoading: Boolean = false) : SoundButtonState()
    
    data class AddCustomTrack(val isLoading: Boolean = false) : SoundButtonState()
    
    object TryAgain : SoundButtonState()
}
