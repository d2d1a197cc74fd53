/*
 * Subfolder that getFilesDirectory resolves under the app's files directory.
 */
package com.mellevik.templatedatakit.environment

internal const val FILESYSTEM_FILES_DIRECTORY_NAME = "template_data_kit_files"
