/*
 * Checks how MainViewModel.handleIntent passes the URIs of incoming intents into the
 * SharedUrisStore it was given. Each handled share or view intent replaces the store's list rather
 * than adding to it. For example, after a two-item send, a view of the video leaves only [video].
 * A launcher intent carries no stream, and the store keeps what the last share put there. The view
 * model runs on a plain Application, and the store is a fresh one per test instance.
 */
package dev.calsator.photok.main.ui

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.gallery.ui.importing.SharedUrisStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {

    private val store = SharedUrisStore()
    private val viewModel = MainViewModel(ApplicationProvider.getApplicationContext(), store)
    /**
     * These URIs are only compared by equality in the assertions.
     */
    private val photo = Uri.parse("content://media/external/images/media/1")
    private val video = Uri.parse("content://media/external/video/media/2")

    @Test
    fun `a shared item, several shared items and an opened item are handed on to the store`() {
        // A single send puts its one EXTRA_STREAM into the store as a one-item list.
        viewModel.handleIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, photo))
        assertEquals(listOf(photo), store.uris.value)

        viewModel.handleIntent(
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(photo, video))
        )
        assertEquals(listOf(photo, video), store.uris.value)

        // A view intent carries its URI as the data, not as an extra.
        viewModel.handleIntent(Intent(Intent.ACTION_VIEW, video))
        assertEquals(listOf(video), store.uris.value)
    }

    @Test
    fun `a plain launch leaves what was shared in the store`() {
        viewModel.handleIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, photo))
        // The launcher intent comes after a share, as when the app is reopened from its icon.
        viewModel.handleIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(listOf(photo), store.uris.value)
    }
}
