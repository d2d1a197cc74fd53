package com.torlavio.unfold.data.appstart.local

import android.app.Application
import com.torlavio.unfold.data.appstart.preference.AppStartVersionControlManager
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * The content bundled with the app: the collections and subscriptions under the assets' folders
 * of the same names, copied into the app's files where the rest of the app reads them (see
 * util.PackStorage), and the expansion (obb) files that earlier builds shipped that content in.
 */
class AppStartLocalDataSource @Inject constructor(
    private val application: Application,
    private val versionControlManager: AppStartVersionControlManager
) {

    fun hasPerformedInitialProcess(): Boolean = versionControlManager.hasPerformedInitialProcess()

    /** Copies every bundled file, replacing an older copy of it. */
    fun copyFiles() {
        BUNDLED_DIRECTORIES.forEach { directory ->
            copyAssetPath(directory, File(application.filesDir, directory))
        }
    }

    /** Deletes the expansion files; their content now comes from the bundled assets. */
    fun removeObbFileFromDevice() {
        application.obbDir?.listFiles { file -> file.isFile && file.name.endsWith(OBB_EXTENSION) }
            ?.forEach { it.delete() }
    }

    private fun copyAssetPath(assetPath: String, destination: File) {
        val children = application.assets.list(assetPath).orEmpty()
        if (children.isEmpty()) {
            copyAssetFile(assetPath, destination)
            return
        }
        destination.mkdirs()
        children.forEach { child -> copyAssetPath("$assetPath/$child", File(destination, child)) }
    }

    private fun copyAssetFile(assetPath: String, destination: File) {
        val input = try {
            application.assets.open(assetPath)
        } catch (e: FileNotFoundException) {
            // An empty folder, or a folder that this build doesn't bundle.
            return
        }
        destination.parentFile?.mkdirs()
        input.use { source -> destination.outputStream().use { source.copyTo(it) } }
    }

    private companion object {
        val BUNDLED_DIRECTORIES = listOf("collections", "subscriptions")
        const val OBB_EXTENSION = ".obb"
    }
}
