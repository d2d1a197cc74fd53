@file:JvmName("GlProgramKt")

package com.torlavio.unfold.video_engine.gl.program

/**
 * finish runs only when drawingBlock returns normally.
 */
fun <P : GlProgram> P.withProgram(drawingBlock: (P) -> Unit) {
    use()
    drawingBlock(this)
    finish()
}
