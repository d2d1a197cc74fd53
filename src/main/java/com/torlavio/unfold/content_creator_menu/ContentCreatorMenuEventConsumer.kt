/*
 * Single callback through which menu events reach their handler.
 */
package com.torlavio.unfold.content_creator_menu

interface ContentCreatorMenuEventConsumer {
    fun consume(event: ContentCreatorMenuEvent)
}
