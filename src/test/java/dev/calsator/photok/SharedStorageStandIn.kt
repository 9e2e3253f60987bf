package dev.calsator.photok

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaDataSource
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

/**
 * The phone's shared storage (MediaStore, the "media" provider) for the app under Robolectric: it
 * keeps items as files under [root]. [add] puts a file where the phone's gallery has it, as what
 * the system picker or another app hands to the app; what the app writes lands under its
 * RELATIVE_PATH and is listed by [written].
 */
class SharedStorageStandIn : ContentProvider() {

    private class Item(val file: File, val mimeType: String?)

    private val items = mutableMapOf<Uri, Item>()
    private var nextId = 1L
    lateinit var root: File
    val written = mutableListOf<File>()

    /**
     * A file of the phone's gallery; a video gets [videoFrame] as the frame the device's media
     * decoders would give (Robolectric decodes no video), read from its Uri or from its bytes
     * wherever the app keeps them (see [VideoDecoderStandIn]).
     */
    fun add(file: File, videoFrame: Bitmap? = null): Uri {
        val video = file.extension == "mp4"
        val copy = File(root, "${Environment.DIRECTORY_DCIM}/${file.name}").apply { parentFile!!.mkdirs() }
        file.copyTo(copy, overwrite = true)
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val mimeType = when (file.extension) {
            "mp4" -> "video/mp4"
            "png" -> "image/png"
            else -> "image/jpeg"
        }
        return put(collection, copy, mimeType).also { uri ->
            // The shadow looks a frame up by the exact time asked: frameAtTime asks for 1, not -1.
            if (videoFrame != null) {
                listOf(DataSource.toDataSource(context, uri), VideoDecoderStandIn.source(copy.readBytes())).forEach { source ->
                    listOf(-1L, 1L).forEach { ShadowMediaMetadataRetriever.addFrame(source, it, videoFrame) }
                }
            }
        }
    }

    /** A new, empty document [name] in Download, as the system's document dialog makes it for the app to write. */
    fun addDocument(name: String): Uri {
        val file = File(root, "${Environment.DIRECTORY_DOWNLOADS}/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(0)) }
        return put(MediaStore.Downloads.EXTERNAL_CONTENT_URI, file, if (name.endsWith(".zip")) "application/zip" else null)
    }

    /** [add]s the sample file [name] (see [sampleFile]); a video's frame is blue. */
    fun addSample(name: String): Uri =
        add(sampleFile(name, File(root, "samples")), if (name.endsWith(".mp4")) solidBitmap(Color.BLUE) else null)

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val folder = values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "item"
        val file = File(root, "$folder/$name").apply { parentFile!!.mkdirs() }
        written += file
        return put(uri, file, values?.getAsString(MediaStore.MediaColumns.MIME_TYPE))
    }

    // The streams come straight from the files: Robolectric's file descriptors need JVM flags.
    private fun put(collection: Uri, file: File, mimeType: String?) =
        ContentUris.withAppendedId(collection, nextId++).also { uri ->
            items[uri] = Item(file, mimeType)
            shadowOf(context!!.contentResolver).apply {
                registerInputStreamSupplier(uri) { file.inputStream() }
                registerOutputStreamSupplier(uri) { file.outputStream() }
            }
        }

    override fun getType(uri: Uri) = items[uri]?.mimeType

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val item = items[uri] ?: return null
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(item.file.name, item.file.length()))
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val item = items.remove(uri) ?: return 0
        written.remove(item.file)
        return if (item.file.delete()) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun onCreate() = true

    companion object {
        fun install(root: File): SharedStorageStandIn =
            Robolectric.setupContentProvider(SharedStorageStandIn::class.java, MediaStore.AUTHORITY)
                .also { it.root = root.apply { mkdirs() } }
    }
}

/**
 * The device's video decoder behind MediaMetadataRetriever for a video the app hands over as bytes
 * (a MediaDataSource): it knows the video by its bytes, as [SharedStorageStandIn.add] registered them.
 * Robolectric uses it in place of its own shadow (robolectric.properties).
 */
@Implements(MediaMetadataRetriever::class)
class VideoDecoderStandIn : ShadowMediaMetadataRetriever() {
    @Implementation
    override fun setDataSource(mediaDataSource: MediaDataSource) {
        val bytes = ByteArray(mediaDataSource.size.toInt())
        var read = 0
        while (read < bytes.size) read += mediaDataSource.readAt(read.toLong(), bytes, read, bytes.size - read).also { check(it > 0) }
        setDataSource(source(bytes))
    }

    companion object {
        fun source(bytes: ByteArray): DataSource = DataSource.toDataSource("video bytes " + bytes.contentHashCode())
    }
}

/**
 * A sample file in [dir]: src/test/resources/samples/NAME where it is (clip.mp4), otherwise a JPEG
 * or PNG drawn in one solid colour, the one NAME says (red.jpg) or one made from the name.
 */
fun sampleFile(name: String, dir: File): File {
    val file = File(dir.apply { mkdirs() }, name)
    val kept = SharedStorageStandIn::class.java.classLoader!!.getResourceAsStream("samples/$name")
    if (kept != null) {
        kept.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
    val format = when (file.extension) {
        "jpg", "jpeg" -> Bitmap.CompressFormat.JPEG
        "png" -> Bitmap.CompressFormat.PNG
        else -> error("no sample $name: name a .jpg or .png to draw, or keep the file in src/test/resources/samples")
    }
    val colour = runCatching { Color.parseColor(file.nameWithoutExtension) }
        .getOrElse { Color.HSVToColor(floatArrayOf(Math.floorMod(name.hashCode(), 360).toFloat(), 0.7f, 0.9f)) }
    file.outputStream().use { solidBitmap(colour).compress(format, 90, it) }
    return file
}

fun solidBitmap(colour: Int): Bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
