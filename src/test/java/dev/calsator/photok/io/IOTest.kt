package dev.calsator.photok.io

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class IOTest {

    /** The recovery-phrase text export never closes the output itself: copy must, or the file stays short. */
    @Test
    fun copyClosesTheOutputSoTheFileIsComplete() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.filesDir, "phrase.txt")
        val text = "word ".repeat(5000)

        val result = IO(context).copy(text.byteInputStream(), file.outputStream().buffered())

        assertEquals(text.length.toLong(), result.getOrThrow())
        assertEquals(text, file.readText())
    }
}
