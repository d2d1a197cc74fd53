// Stand-in for the Giphy SDK's media model (the SDK is not served by the registry): a GIF, sticker or
// animated text as the program reads it, its id and the address of its GIF file.
package com.giphy.sdk.core.models

data class Media(val id: String, val url: String)
