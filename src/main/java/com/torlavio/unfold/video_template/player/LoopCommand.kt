package com.torlavio.unfold.video_template.player

/**
 * Decides what happens with the sample
 */
enum class LoopCommand {
    /**
     * Will terminate the decoding loop immediately after this sample
     */
    Stop,

    /**
     * Will ignore this sample
     */
    Skip,
    /**
     * Will render this sample
     */
    Proceed
}
