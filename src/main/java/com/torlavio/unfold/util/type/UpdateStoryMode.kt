/*
 * Selects a story operation, with CONFIRM_DELETE kept distinct from DELETE.
 */
package com.torlavio.unfold.util.type

enum class UpdateStoryMode {
    CREATE,
    UPDATE,
    DELETE,
    CONFIRM_DELETE
}
