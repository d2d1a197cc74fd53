package com.torlavio.unfold.util

import java.io.File

/**
 * Moves the file to target, or copies it there and deletes it where a rename can't (another file system).
 * An existing target is replaced only when overwrite is set; otherwise copyTo throws
 * FileAlreadyExistsException.
 */
fun File.moveOrCopyTo(target: File, overwrite: Boolean = false): File {
    if (overwrite && target.exists()) target.delete()
    target.parentFile?.mkdirs()
    if (!target.exists() && renameTo(target)) return target
    copyTo(target, overwrite)
    delete()
    return target
}
