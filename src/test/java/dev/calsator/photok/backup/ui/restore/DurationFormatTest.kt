/*
 * Checks formatDuration on millisecond inputs, with the default locale set to US before each test
 * so the unit words are English. Negative input shows "0 sec", times under an hour show minutes
 * and seconds, and from one hour up only hours and minutes are shown.
 */
package dev.calsator.photok.backup.ui.restore

import dev.calsator.photok.backup.ui.restore.DurationFormatKt.formatDuration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DurationFormatTest {
    @Before
    fun englishLocale() = Locale.setDefault(Locale.US)

    @Test
    fun `a negative time shows zero seconds`() {
        assertEquals("0 sec", formatDuration(-1500))
    }

    @Test
    fun `under an hour minutes and seconds show`() {
        // 125,000 ms is 125 s, which is 2 min and 5 sec.
        assertEquals("2 min, 5 sec", formatDuration(125_000))
    }

    @Test
    fun `from one hour up the seconds are dropped`() {
        // 3,725,000 ms is 1 hr, 2 min and 5 sec, and the 5 sec are dropped.
        assertEquals("1 hr, 2 min", formatDuration(3_725_000))
        assertEquals("1 hr, 0 min", formatDuration(3_600_000))
    }
}
