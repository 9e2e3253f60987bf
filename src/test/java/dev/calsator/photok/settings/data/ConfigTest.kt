/*
 * Checks that Config stores timestampLastRecoveryStart persistently: a value set through one
 * instance must be read back by a separate new instance.
 */
package dev.calsator.photok.settings.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigTest {

    @Test
    fun valueWrittenIsReadBackByANewInstance() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A fresh install reads 0L.
        assertEquals(0L, Config(context).timestampLastRecoveryStart)
        Config(context).timestampLastRecoveryStart = 1234L
        assertEquals(1234L, Config(context).timestampLastRecoveryStart)
    }
}
