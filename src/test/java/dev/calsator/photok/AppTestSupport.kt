package dev.calsator.photok

import android.app.Activity
import android.app.Application
import android.app.Service
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl
import dev.calsator.photok.encryption.data.VaultProtectionRepositoryImpl
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.handlers.BiometricVaultProtectionHandler
import dev.calsator.photok.encryption.domain.handlers.PasswordVaultProtectionHandler
import dev.calsator.photok.encryption.domain.handlers.RecoveryPhraseVaultProtectionHandler
import dev.calsator.photok.encryption.ui.UnlockBiometricCipherPrompt
import dev.calsator.photok.main.ui.AppNavViewModel
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.model.database.PhotokDatabase
import dev.calsator.photok.settings.data.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** VaultService built as the DI component's vaultService() builds it, over [database]. */
fun vaultService(app: Application, database: PhotokDatabase, config: Config = Config(app)) = VaultService(
    VaultProtectionRepositoryImpl(database.getVaultProtectionDao()),
    PasswordVaultProtectionHandler(KeyGen(), config),
    BiometricVaultProtectionHandler(app, app.resources, UnlockBiometricCipherPrompt()),
    RecoveryPhraseVaultProtectionHandler(KeyGen(), Bip39MnemonicGenerator(app), RecoveryPhraseStoreImpl(app)),
    config,
)

/** The root back stack of the app's activity. */
fun ActivityScenario<*>.rootBackStack(): List<Any> {
    var stack = emptyList<Any>()
    onActivity { stack = ViewModelProvider(it as MainActivity)[AppNavViewModel::class.java].backStack.toList() }
    return stack
}

/** Key derivation and the database run off the main thread: the main looper and Compose are driven until done. */
fun ComposeTestRule.waitFor(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * The phone's H.264 decoder, which these machines lack: Robolectric's media shadows list it and pass
 * the samples through, so the player selects the video track as a phone does.
 */
fun installVideoDecoder() {
    val name = "stand-in.avc.decoder"
    val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC) }
    val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(format)
        .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
        .setProfileLevels(arrayOf(CodecProfileLevel().apply { profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel51 }))
        .build()
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities).build())
    ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(100_000, 100_000) { input, output -> output.put(input) })
}

/** The system's part for the services the app started (Robolectric only records them): each is created and started. */
fun startRequestedServices(app: Application) {
    while (true) {
        val intent = shadowOf(app).nextStartedService ?: return
        val service = Class.forName(checkNotNull(intent.component).className).asSubclass(Service::class.java)
        Robolectric.buildService(service, intent).create().startCommand(0, 1)
    }
}

/** A returning user starts the app from the launcher and unlocks with [password] up to the main screen. */
fun ComposeTestRule.launchAndUnlock(app: Application, password: String): ActivityScenario<Activity> {
    val scenario = ActivityScenario.launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    waitFor("the unlock screen") { scenario.rootBackStack() == listOf(RootRoute.Unlock) }
    onNode(hasSetTextAction() and hasText(app.getString(R.string.unlock_password_label))).performTextInput(password)
    onNodeWithText(app.getString(R.string.unlock_button)).performClick()
    waitFor("the main screen") { scenario.rootBackStack() == listOf(RootRoute.Main) }
    return scenario
}
