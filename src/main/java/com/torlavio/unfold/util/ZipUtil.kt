package com.torlavio.unfold.util

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

internal object ZipUtil {

    /**
     * Reads the content of a zip file and returns it as a String.
     *
     * @param zipFile The zip file to be read.
     * @return The content of the zip file as a String.
     */
    fun readZipContent(zipFile: File): String {
        // Only the first entry is read. An empty archive yields an empty string, because reading
        // with no current entry returns -1.
        return ZipInputStream(BufferedInputStream(zipFile.inputStream())).use { zis ->
            zis.nextEntry // Move to the first entry in the ZIP

            zis.bufferedReader(charset = Charset.forName(StandardCharsets.UTF_8.name())).use { it.readText() }
        }
    }

    /**
     * Unpacks the contents of a zip file into a target directory.
     *
     * @param zipFile The zip file to be unpacked.
     * @param targetDirectory The target directory where the contents of the zip file will be unpacked.
     * @throws FileNotFoundException if the directory for a zip entry cannot be created.
     */
    fun unpackZip(zipFile: File, targetDirectory: File) {
        ZipInputStream(BufferedInputStream(zipFile.inputStream())).use { zipInputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            // The canonical form resolves ".." and symlinks, so the containment check below
            // compares real locations.
            val targetPath = targetDirectory.canonicalPath

            var zipEntry: ZipEntry? = zipInputStream.nextEntry
            while (zipEntry != null) {
                val newFile = File(targetDirectory, zipEntry.name)
                // Reject entries that would be written outside the target directory
                val newPath = newFile.canonicalPath
                // The trailing separator stops a sibling such as target-old from passing as a
                // prefix. Equality admits an entry naming the directory itself.
                if (newPath != targetPath && !newPath.startsWith(targetPath + File.separator)) {
                    throw SecurityException("Zip entry outside target directory: ${zipEntry.name}")
                }
                val destinationDirectory = if (zipEntry.isDirectory) newFile else newFile.parentFile

                // mkdirs returns false for an existing directory, so isDirectory is checked first.
                if (!destinationDirectory.isDirectory && !destinationDirectory.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: ${destinationDirectory.absolutePath}")
                }

                if (!zipEntry.isDirectory) {
                    FileOutputStream(newFile).use { fileOutputStream ->
                        var count = zipInputStream.read(buffer)
                        // A read of -1 marks the end of the current entry, not the whole archive.
                        while (count != -1) {
                            fileOutputStream.write(buffer, 0, count)
                            count = zipInputStream.read(buffer)
                        }
                    }
                }

                zipEntry = zipInputStream.nextEntry
            }
        }
    }

}
