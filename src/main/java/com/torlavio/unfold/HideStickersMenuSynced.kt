/*
 * Calls hideSynced on the stickers menu only when present and open.
 */
package com.torlavio.unfold

private suspend fun EditActivity.hideStickersMenuSynced() {
    val menu = stickersMenu ?: return
    if (menu.isOpened()) menu.hideSynced()
}
