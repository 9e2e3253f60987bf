/*
 * Renders a recovery phrase onto a white JPEG card (title, label, QR code, word lines, device
 * name) and sends it to a user-picked file, the shared Pictures collection or a share sheet; it
 * also writes the phrase as plain text or copies it to the clipboard. Every image path calls
 * renderDocument, compresses the bitmap and then recycles it. Sharing writes into a private cache
 * folder that clearShareCache wipes. The chooser reports the picked target through an app-only
 * broadcast that only the sharedTo flow receives, so sharedTo must be collected before shareImage
 * opens the sheet.
 */
package dev.calsator.photok.recovery.ui

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.io.IO
import dev.calsator.photok.uicomponnets.qr.QRCodeGenerator
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Exports the user's recovery phrase as a rendered JPEG, a text file, a clipboard entry
 * or a share intent.
 */
class RecoveryPhraseExporter(
    private val appContext: Context,
    private val io: IO,
) {
    /**
     * Returns null when the package manager cannot resolve the package, for example because it is
     * not installed or not visible to this app.
     */
    fun appLabelOf(name: ComponentName): String? = try {
        val pm = appContext.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(name.packageName, 0)).toString()
    } catch (_: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Deletes the whole cache folder that shareImage writes into; shareImage also calls this
     * before each export.
     */
    fun clearShareCache() {
        File(appContext.cacheDir, "recovery").deleteRecursively()
    }

    /**
     * Returns null only when QR generation fails; it is a suspend function but does not change
     * dispatcher, so callers run it on Dispatchers.IO.
     */
    suspend fun renderDocument(context: Context, phrase: RecoveryPhrase): Bitmap? {
        val phraseString = phrase.toMnemonicString()
        val qr = QRCodeGenerator.generateQRCode(
            encodedText = phraseString,
            size = QR_SIZE,
            darkColor = Color.BLACK,
            lightColor = Color.WHITE,
            errorCorrectionLevel = ErrorCorrectionLevel.M
        ) ?: return null

        val titleFont = ResourcesCompat.getFont(context, R.font.lobster_regular)
        val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = titleFont
            textSize = 96f
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
        }
        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = 52f
            color = Color.DKGRAY
            textAlign = Paint.Align.CENTER
        }
        val phrasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.MONOSPACE
            textSize = 36f
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
        }

        val width = IMAGE_WIDTH
        val qrSize = qr.width
        // Groups words four per line, joined by hyphens: 12 words give 3 lines, and 13 words give
        // 4 lines whose last holds one word.
        val wordLines = phrase.words.chunked(4).map { it.joinToString("-") }
        // Paint ascent is negative, so minus ascent plus descent is the full glyph height of one
        // text row.
        val titleHeight = -titlePaint.ascent() + titlePaint.descent()
        val labelHeight = -labelPaint.ascent() + labelPaint.descent()
        // Adds 40% line spacing between phrase rows.
        val phraseLineHeight = (-phrasePaint.ascent() + phrasePaint.descent()) * 1.4f

        // Sums the row heights and gaps from top to bottom, so adding a drawn row means extending
        // this sum, or it is cut off at the bottom.
        val height = (
                IMAGE_MARGIN +
                        titleHeight + IMAGE_GAP +
                        2f + IMAGE_GAP +
                        labelHeight + IMAGE_GAP +
                        qrSize + IMAGE_GAP +
                        (wordLines.size * phraseLineHeight) +
                        IMAGE_MARGIN
                ).toInt()

        val bitmap = createBitmap(width, height)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        val centerX = width / 2f
        var y = IMAGE_MARGIN
        // Drawing at y minus ascent puts the baseline low enough for the top of the glyphs to sit
        // exactly at y.
        canvas.drawText("Photok", centerX, y - titlePaint.ascent(), titlePaint)

        y += titleHeight + IMAGE_GAP
        canvas.drawText(
            context.getString(R.string.recovery_phrase_label),
            centerX, y - labelPaint.ascent(), labelPaint
        )

        y += labelHeight + IMAGE_GAP
        // Uses the actual QR bitmap width, not QR_SIZE, so the height calculation and horizontal
        // centering stay consistent.
        canvas.drawBitmap(qr, (width - qrSize) / 2f, y, null)

        y += qrSize + IMAGE_GAP
        wordLines.forEach { line ->
            canvas.drawText(line, centerX, y - phrasePaint.ascent(), phrasePaint)
            y += phraseLineHeight
        }

        y += IMAGE_GAP
        // A null setting throws on ifEmpty and is caught, so null, empty or failing lookups all
        // fall back to manufacturer and model.
        val deviceName = try {
            Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
                .ifEmpty { null }
        } catch (_: Exception) {
            null
        } ?: "${Build.MANUFACTURER} ${Build.MODEL}"
        canvas.drawText(deviceName, centerX, y - phrasePaint.ascent(), phrasePaint)

        // The QR pixels are already drawn into the card, so the QR bitmap is released here.
        qr.recycle()
        return bitmap
    }

    suspend fun saveImageFile(context: Context, uri: Uri, phrase: RecoveryPhrase): RecoveryPhraseSavedTo.File? =
        withContext(Dispatchers.IO) {
            val bitmap = renderDocument(context, phrase) ?: return@withContext null
            val written = try {
                // compress returns whether it wrote; a null stream makes the comparison with true
                // false, so nothing is reported as saved.
                io.openFileOutput(uri)?.use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
                } == true
            } catch (e: IOException) {
                Timber.e(e)
                false
            }
            // Recycled whether the write succeeded or threw an IOException.
            bitmap.recycle()
            if (written) RecoveryPhraseSavedTo.File(fileName = io.getFileName(uri)) else null
        }

    suspend fun saveImageToPhotos(context: Context, phrase: RecoveryPhrase): RecoveryPhraseSavedTo.Photos? =
        withContext(Dispatchers.IO) {
            val bitmap = renderDocument(context, phrase) ?: return@withContext null
            // Only a non-null URI from saveImageToPictures counts as saved.
            val uri = io.saveImageToPictures { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
            }
            bitmap.recycle()
            if (uri != null) RecoveryPhraseSavedTo.Photos else null
        }

    suspend fun saveTextFile(uri: Uri, phrase: RecoveryPhrase): RecoveryPhraseSavedTo.File? =
        withContext(Dispatchers.IO) {
            val text = phrase.toMnemonicString()
            // Kotlin's toByteArray encodes as UTF-8.
            val source = ByteArrayInputStream(text.toByteArray())
            val dest = io.openFileOutput(uri) ?: return@withContext null
            val result = io.copy(source, dest)
            // A failed copy is logged and yields null instead of throwing.
            if (result.isFailure) Timber.e(result.exceptionOrNull())
            if (result.isSuccess) RecoveryPhraseSavedTo.File(fileName = io.getFileName(uri)) else null
        }

    /**
     * Suspends only because setClipEntry is a suspending call; it always reports the clipboard as
     * the destination.
     */
    suspend fun copyToClipboard(
        clipboard: Clipboard,
        phrase: RecoveryPhrase
    ): RecoveryPhraseSavedTo.Clipboard {
        val phraseString = phrase.toMnemonicString()
        val clipEntry = ClipEntry(
            ClipData.newPlainText("photok-recovery-phrase", phraseString)
        )
        clipboard.setClipEntry(clipEntry)
        return RecoveryPhraseSavedTo.Clipboard
    }

    suspend fun shareImage(context: Context, phrase: RecoveryPhrase) {
        val file = withContext(Dispatchers.IO) {
            // Clearing first removes any earlier export before a file with the same fixed name is
            // written.
            clearShareCache()
            val bitmap = renderDocument(context, phrase) ?: return@withContext null
            val cacheDir = File(appContext.cacheDir, "recovery").apply { mkdirs() }
            val imageFile = File(cacheDir, "photok-recovery-phrase.jpg")
            val written = try {
                imageFile.outputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)
                }
            } catch (e: IOException) {
                Timber.e(e)
                false
            }
            bitmap.recycle()
            // A null here makes shareImage return without opening a chooser.
            if (written) imageFile else null
        } ?: return

        // The authority is built from the package name; FileProvider throws
        // IllegalArgumentException if the file is not under a path configured for that authority.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
            putExtra(Intent.EXTRA_STREAM, uri)
            // Putting the URI into clipData lets the read-permission flag grant access to the
            // chosen target, since the flag covers URIs in data and clipData.
            clipData = ClipData.newRawUri(null, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // An explicit package keeps the broadcast inside this app, matching the not-exported
        // receiver in sharedTo.
        val callbackIntent =
            Intent(ACTION_TARGET_CHOSEN)
                .setPackage(appContext.packageName)
        // Mutable so the system can add EXTRA_CHOSEN_COMPONENT; request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
        val callbackPi = PendingIntent.getBroadcast(
            appContext,
            0,
            callbackIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // Passing the IntentSender makes the chooser fire callbackPi once the user picks a target.
        val chooser = Intent.createChooser(intent, null, callbackPi.intentSender)
        // Hide the app's own launcher entry from the offered share targets.
        chooser.putExtra(
            Intent.EXTRA_EXCLUDE_COMPONENTS,
            arrayOf(ComponentName(context, "dev.calsator.photok.SendLauncher"))
        )
        context.startActivity(chooser)
    }

    /**
     * Flow that emits whenever the user has picked a share target in the chooser sheet.
     * Resolves the chosen component's label from [PackageManager] when available; otherwise
     * emits the event without a label.
     */
    val sharedTo: Flow<RecoveryPhraseSavedTo> = callbackFlow {
        // Each collector registers its own receiver, so selections made while nothing collects are
        // not delivered.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val component = IntentCompat.getParcelableExtra(
                    intent,
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
                // The label is null when the extra is missing or appLabelOf cannot resolve the
                // package.
                val label = component?.let { name -> appLabelOf(name) }
                // trySend does not suspend inside onReceive; if the channel cannot take the event
                // it is dropped.
                trySend(RecoveryPhraseSavedTo.Shared(label))
            }
        }
        ContextCompat.registerReceiver(
            appContext,
            receiver,
            IntentFilter(ACTION_TARGET_CHOSEN),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Keeps the receiver registered until collection stops, then unregisters it.
        awaitClose { appContext.unregisterReceiver(receiver) }
    }

    companion object {
        private const val ACTION_TARGET_CHOSEN = "example.photok.RECOVERY_PHRASE_SHARE_TARGET_CHOSEN"
        /**
         * Requested QR size; the rendered card measures the bitmap actually returned.
         */
        private const val QR_SIZE = 512
        private const val IMAGE_WIDTH = 1200
        private const val IMAGE_MARGIN = 80f
        private const val IMAGE_GAP = 48f
        /**
         * Maximum JPEG quality, used by every image export.
         */
        private const val JPEG_QUALITY = 100
    }
}
