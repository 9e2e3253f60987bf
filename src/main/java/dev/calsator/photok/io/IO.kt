package dev.calsator.photok.io

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes files outside the vault: documents the user picked and the shared Pictures.
 */
class IO(private val context: Context) {

    fun openFileOutput(uri: Uri): OutputStream? = context.contentResolver.openOutputStream(uri)

    fun openFileInput(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)

    /**
     * The display name the document's provider shows, or null if it has none.
     */
    fun getFileName(uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    /**
     * Copies everything and closes both streams, so a written file is complete on success.
     */
    fun copy(input: InputStream, output: OutputStream): Result<Long> = runCatching {
        input.use { source -> output.use { dest -> source.copyTo(dest) } }
    }

    /**
     * Adds a JPEG to the shared Pictures through MediaStore, written by [write].
     * Returns its uri, or null when it could not be saved (the half-made entry is removed).
     */
    fun saveImageToPictures(write: (OutputStream) -> Unit): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            val stream = resolver.openOutputStream(uri) ?: throw IOException("cannot open $uri")
            stream.use(write)
            uri
        } catch (e: IOException) {
            resolver.delete(uri, null, null)
            null
        }
    }
}
