package com.torlavio.filtersframework.gl.public_

import android.graphics.Bitmap
import android.opengl.GLES20.GL_CLAMP_TO_EDGE
import android.opengl.GLES20.GL_LINEAR
import android.opengl.GLES20.GL_TEXTURE_2D
import android.opengl.GLES20.GL_TEXTURE_MAG_FILTER
import android.opengl.GLES20.GL_TEXTURE_MIN_FILTER
import android.opengl.GLES20.GL_TEXTURE_WRAP_S
import android.opengl.GLES20.GL_TEXTURE_WRAP_T
import android.opengl.GLES20.glBindTexture
import android.opengl.GLES20.glDeleteTextures
import android.opengl.GLES20.glGenTextures
import android.opengl.GLES20.glTexParameteri
import android.opengl.GLUtils

/** A new texture name of the current context. */
fun glGenTexture(): Int {
    val names = IntArray(1)
    glGenTextures(1, names, 0)
    return names[0]
}

/** 0 is no texture. */
fun Int.isTextureAvailable(): Boolean = this != 0

fun Int.glDeleteTexture() {
    glDeleteTextures(1, intArrayOf(this), 0)
}

/** Uploads the bitmap into the 2D texture [texture], sampled linearly and clamped at its edges. */
fun Bitmap.bindImageToTexture(texture: Int) {
    glBindTexture(GL_TEXTURE_2D, texture)
    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR)
    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
    GLUtils.texImage2D(GL_TEXTURE_2D, 0, this, 0)
}
