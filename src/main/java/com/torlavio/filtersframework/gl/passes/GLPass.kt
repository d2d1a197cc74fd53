package com.torlavio.filtersframework.gl.passes

/**
 * The vertex attributes that every program shares. GLProgramManager binds attribNames[i] to
 * attribLocations[i] before linking, so a pass can set them without querying the program.
 */
object GLPass {
    const val positionAttribName = "aPosition"
    const val texCoordAttribName = "aTextureCoord"
    const val extraTexAttribName = "aExtraTextureCoord"

    val attribNames = arrayOf(positionAttribName, texCoordAttribName)
    val attribLocations = intArrayOf(0, 1)
}
