package com.torlavio.unfold.android.util.encryption

import android.util.Base64

/** Encodes bytes as Base64 text without line breaks, and decodes such text. */
class Base64Encoder {
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
}
