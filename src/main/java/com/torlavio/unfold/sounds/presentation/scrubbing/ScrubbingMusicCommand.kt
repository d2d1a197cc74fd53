/*
 * Defines a sealed ViewCommand type whose subclasses must share this package and module.
 */
package com.torlavio.unfold.sounds.presentation.scrubbing

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Being sealed lets `when` over these commands be checked exhaustively.
 */
sealed class ScrubbingMusicCommand : ViewCommand {
    
    
}
