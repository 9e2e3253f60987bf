package dev.calsator.photok

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.migration.LegacyVault
import dev.calsator.photok.main.ui.AppNavViewModel
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import dev.calsator.photok.stubs.CameraStandIn
import java.io.File
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Starts the app the way a phone's launcher does (the package's launcher intent), under
 * Robolectric, performs the steps of -Dapp.steps, and after the start and each step prints the
 * visible texts and writes a screenshot. Not a test (the name does not end in Test): RunApp.main
 * runs it, see the pom's exec execution "run-app" and the README.
 *
 * Steps, separated by ';': "tap:TEXT" taps the node showing TEXT, "type:LABEL=VALUE" types VALUE
 * into the text field labelled LABEL, "wait:TEXT" waits until TEXT shows, "restart" leaves the app
 * and starts it again from the launcher (its data stays), "fingerprint" answers the biometric prompt.
 * "gone:TEXT" waits until TEXT no longer shows, "clear:LABEL" empties the text field labelled LABEL;
 * in a typed VALUE, "{phrase}" stands for the words of the recovery card shown last (what the user
 * wrote down), and "qr:FILE" saves their image
 * as the app renders it for "Save as image file" (with the QR code). "scan:FILE" points the camera
 * stand-in at the image FILE, "allow" answers the pending permission request with Allow, and
 * "legacy:PASSWORD" writes the data a legacy version left (two photos under PASSWORD); "restart"
 * then starts from it. Services the app starts are started as the system would.
 * "tap:#N" taps the Nth item (from 0) of the scrolling grid on screen (a gallery tile), a tap finds
 * an icon by its content description, "swipe:left" and "swipe:right" swipe across the screen (the
 * image viewer's pages), "back" is the system back key.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val out = File(System.getProperty("app.out", "target/run-app")).apply { mkdirs() }

    @Test
    fun launch() {
        // The phone's keystore hardware, which these machines lack (see stubs/).
        AndroidKeyStoreStandIn.install()
        // The phone's video decoder (see installVideoDecoder).
        installVideoDecoder()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest of ${app.packageName}")
        println("launching ${intent.component?.className} (application ${app.javaClass.name})")
        var scenario = ActivityScenario.launch<Activity>(intent)
        run {
            settle()
            report(0, "start")
            val steps = System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            steps.forEachIndexed { i, step ->
                val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (kind) {
                    "tap" -> when {
                        arg.startsWith("#") -> rule.onNode(hasScrollToIndexAction()).onChildAt(arg.drop(1).toInt()).performClick()
                        // Icons without text are found by their content description.
                        rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isEmpty() -> rule.onNode(hasContentDescription(arg)).performClick()
                        else -> rule.onNodeWithText(arg).performClick()
                    }
                    "swipe" -> activityRoot().performTouchInput { if (arg == "right") swipeRight() else swipeLeft() }
                    // The back key goes to the focused window: an open sheet closes first.
                    "back" -> Espresso.pressBackUnconditionally()
                    "type" -> {
                        val (label, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        val typed = value.replace("{phrase}", phrase ?: "{no recovery card shown yet}")
                        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(typed)
                    }
                    "clear" -> rule.onNode(hasSetTextAction() and hasText(arg)).performTextClearance()
                    "qr" -> {
                        val words = checkNotNull(phrase) { "no recovery card shown yet" }.split(' ')
                        val image = runBlocking { (app as BaseApplication).recoveryPhraseExporter.renderDocument(app, RecoveryPhrase(words)) }
                        File(arg).outputStream().use { checkNotNull(image).compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    }
                    "scan" -> CameraStandIn.show(File(arg))
                    // The user taps Allow in the permission dialog.
                    "allow" -> scenario.onActivity { activity ->
                        val request = shadowOf(activity).lastRequestedPermission ?: return@onActivity
                        shadowOf(app).grantPermissions(*request.requestedPermissions)
                        val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
                    }
                    "legacy" -> println("legacy data written: photos ${LegacyVault.write(app, arg, listOf(LegacyVault.jpeg(Color.RED), LegacyVault.jpeg(Color.BLUE)))}")
                    // The user leaves the app and starts it again from the launcher; its data stays.
                    "restart" -> {
                        scenario.close()
                        scenario = ActivityScenario.launch(intent)
                    }
                    // A finger on the sensor: Robolectric's prompt is answered once it shows.
                    "fingerprint" -> {
                        rule.waitUntil(60_000) { ShadowBiometricPrompt.getCurrentPrompt() != null }
                        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                    }
                    "wait" -> rule.waitUntil(60_000) { rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isNotEmpty() }
                    "gone" -> rule.waitUntil(120_000) { rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isEmpty() }
                    else -> error("unknown step '$step' (tap:TEXT, type:LABEL=VALUE, clear:LABEL, wait:TEXT, gone:TEXT, restart, fingerprint, qr:FILE, scan:FILE, allow, legacy:PASSWORD, tap:#N, swipe:left, swipe:right, back)")
                }
                settle()
                report(i + 1, step)
            }
            scenario.onActivity { activity ->
                val stack = ViewModelProvider(activity as MainActivity)[AppNavViewModel::class.java].backStack
                println("root back stack: ${stack.toList()}")
            }
        }
        scenario.close()
    }

    /**
     * Lets animations and background work (key derivation, database) finish: waits until the
     * visible texts stay the same for a while.
     */
    private fun settle() {
        var last = ""
        var stable = 0
        repeat(300) {
            startRequestedServices(ApplicationProvider.getApplicationContext())
            rule.waitForIdle()
            val now = visibleTexts().joinToString("\n")
            stable = if (now == last) stable + 1 else 0
            if (stable >= 5) return
            last = now
            Thread.sleep(100)
        }
    }

    // The words of the recovery card shown last, for "{phrase}".
    private var phrase: String? = null

    private fun report(index: Int, step: String) {
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::rememberPhrase)
        println("== step $index: $step")
        println("visible texts:")
        visibleTexts().forEach { println("  $it") }
        val png = File(out, "step-%02d.png".format(index))
        val bmp = runCatching { activityRoot().captureToImage().asAndroidBitmap() }.getOrElse { println("no screenshot: $it"); return }
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath} (${bmp.width}x${bmp.height})")
    }

    // The activity's window; a sheet or dialog has a window of its own, whose texts are listed too.
    private fun activityRoot() = rule.onAllNodes(isRoot()).onFirst()

    private fun visibleTexts() = rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap(::texts)

    // The card's texts are "12 WORDS", " 1", "gravity", " 2", ...
    private fun rememberPhrase(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
        if (texts.firstOrNull()?.matches(Regex("""\d+ WORDS""")) == true) {
            phrase = texts.drop(1).chunked(2).joinToString(" ") { it.last() }
        }
        node.children.forEach { rememberPhrase(it) }
    }

    private fun texts(node: SemanticsNode): List<String> {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val clickable = node.config.contains(SemanticsActions.OnClick)
        val enabled = !node.config.contains(SemanticsProperties.Disabled)
        val own = if (texts.isEmpty()) emptyList() else listOf(
            texts.joinToString(" | ") + when {
                clickable && enabled -> "   [clickable]"
                clickable -> "   [disabled]"
                else -> ""
            }
        )
        return own + node.children.flatMap { texts(it) }
    }
}

object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println("FAILED: ${it.message}\n${it.trace}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
