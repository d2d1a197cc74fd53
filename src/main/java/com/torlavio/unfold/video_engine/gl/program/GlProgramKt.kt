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

/**
 * The same as [withProgram] on [program], in the form called with the program as argument.
 */
@JvmName("withProgramOf")
fun <P : GlProgram> withProgram(program: P, drawingBlock: (P) -> Unit) = program.withProgram(drawingBlock)
