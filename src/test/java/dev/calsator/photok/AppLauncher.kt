package dev.calsator.photok

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.migration.LegacyVault
import androidx.test.espresso.Espresso
import dev.calsator.photok.main.ui.AppNavViewModel
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import dev.calsator.photok.stubs.CameraStandIn
import dev.calsator.photok.telemetry.data.TelemetryIngest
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
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app the way a phone's launcher does (the package's launcher intent), under
 * Robolectric, performs the steps of -Dapp.steps, and after the start and each step prints the
 * visible texts and writes a screenshot. Not a test (the name does not end in Test): RunApp.main
 * runs it, see the pom's exec execution "run-app" and the README.
 *
 * Steps, separated by ';': "tap:TEXT" taps the node showing TEXT (scrolled to first), "type:LABEL=VALUE" types VALUE
 * into the text field labelled LABEL, "wait:TEXT" waits until TEXT shows, "restart" leaves the app
 * and starts it again from the launcher (its data stays), "fingerprint" answers the biometric prompt.
 * "gone:TEXT" waits until TEXT no longer shows, "clear:LABEL" empties the text field labelled LABEL;
 * in a typed VALUE, "{phrase}" stands for the words of the recovery card shown last (what the user
 * wrote down), and "qr:FILE" saves their image
 * as the app renders it for "Save as image file" (with the QR code). "scan:FILE" points the camera
 * stand-in at the image FILE, "allow" answers the pending permission request with Allow, and
 * "legacy:PASSWORD" writes the data a legacy version left (two photos under PASSWORD); "restart"
 * then starts from it. Services the app starts are started as the system would.
 * "back" presses the system back, "longpress:TEXT" presses long on what shows TEXT. In "tap" and
 * "longpress", TEXT may be an icon's content description, and "#N" stands for the N-th clickable
 * node that shows no text (a gallery tile). "swipe:left" and "swipe:right" swipe across the screen
 * (the image viewer's pages). "pick:FILE,FILE" answers the system photo or document
 * picker the app opened with those files, "share:FILE,FILE" starts the app from another app's share
 * of those files (see [SharedStorageStandIn] and [sampleFile]); texts of view-based dialogs (the
 * process sheets, the hide-app dialog) are listed, waited for and tapped too. "dial:CODE" leaves the
 * app, says whether the launcher lists it, and dials CODE in the phone app (the app goes on if the
 * code opened it). "save:NAME" answers the document dialog with
 * a new document NAME (in shared storage's Download), "open:FILE" starts the app with FILE opened
 * with it (a backup file, as a file manager does).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<Activity>

    private val out = File(System.getProperty("app.out", "target/run-app")).apply { mkdirs() }

    @Test
    fun launch() {
        // The phone's keystore hardware, which these machines lack (see stubs/).
        AndroidKeyStoreStandIn.install()
        // The phone's shared storage, where picked and shared files come from and exports go.
        storage = SharedStorageStandIn.install(File(out, "shared-storage").apply { deleteRecursively() })
        // The phone's video decoder (see installVideoDecoder).
        installVideoDecoder()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The phone has a phone app (the hide-app dialog asks for one).
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest of ${app.packageName}")
        println("launching ${intent.component?.className} (application ${app.javaClass.name})")
        scenario = ActivityScenario.launch(intent)
        run {
            settle()
            report(0, "start")
            val steps = System.getProperty("app.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            steps.forEachIndexed { i, step ->
                val (kind, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (kind) {
                    // The picker the app opened answers with the files, as the user picked them.
                    "pick" -> scenario.onActivity { activity ->
                        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
                        val uris = arg.split(',').map { storage.addSample(it.trim()) }
                        val clip = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
                        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
                    }
                    // The user names a new document in the system's document dialog (where a backup goes).
                    "save" -> scenario.onActivity { activity ->
                        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no document dialog is open")
                        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(storage.addDocument(arg)))
                    }
                    // Another app shares the files: the app starts from the share intent.
                    "share" -> {
                        val uris = arg.split(',').map { storage.addSample(it.trim()) }
                        scenario.close()
                        scenario = ActivityScenario.launch(shareIntent(app, uris))
                    }
                    // A node below the fold of a scrolling screen is scrolled to first, as a user would.
                    "tap" -> sheetView(arg)?.performClick() ?: node(arg).apply { runCatching { performScrollTo() } }.performClick()
                    "longpress" -> node(arg).performTouchInput { longClick() }
                    "swipe" -> roots()[0].performTouchInput { if (arg == "right") swipeRight() else swipeLeft() }
                    // The system back goes to the top window: an open menu or dialog closes first;
                    // otherwise the activity's back dispatcher gets it, as from Android 13 on.
                    "back" -> if (roots().size > 1) {
                        Espresso.pressBackUnconditionally()
                    } else {
                        scenario.onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
                    }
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
                    // The phone app asks the system's outgoing-call receivers before it places a call.
                    "dial" -> {
                        scenario.close()
                        val listed = app.packageManager.getLaunchIntentForPackage(app.packageName) != null
                        println("the launcher ${if (listed) "lists" else "does not list"} the app")
                        while (shadowOf(app).nextStartedActivity != null) Unit
                        val call = Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, arg)
                        app.sendOrderedBroadcast(call, null)
                        shadowOf(Looper.getMainLooper()).idle()
                        scenario = ActivityScenario.launch(shadowOf(app).nextStartedActivity ?: error("dialing $arg opened nothing"))
                    }
                    // The user opens FILE with the app from a file manager (a backup): the app starts with a VIEW intent.
                    "open" -> {
                        scenario.close()
                        val file = File(arg).absoluteFile
                        val type = if (file.name.endsWith(".zip")) "application/zip" else null
                        scenario = ActivityScenario.launch(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type).setPackage(app.packageName))
                    }
                    "wait" -> rule.waitUntil(60_000) { rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isNotEmpty() || arg in sheetTexts() }
                    "gone" -> rule.waitUntil(120_000) { rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isEmpty() }
                    else -> error("unknown step '$step' (tap:TEXT, longpress:TEXT, type:LABEL=VALUE, clear:LABEL, wait:TEXT, gone:TEXT, restart, fingerprint, back, qr:FILE, scan:FILE, allow, legacy:PASSWORD, pick:FILES, share:FILES, dial:CODE, save:NAME, open:FILE, swipe:left, swipe:right)")
                }
                settle()
                report(i + 1, step)
            }
            if (!left()) {
                scenario.onActivity { activity ->
                    val stack = ViewModelProvider(activity as MainActivity)[AppNavViewModel::class.java].backStack
                    println("root back stack: ${stack.toList()}")
                }
            }
            // What the telemetry stand-in received in this run (nothing before the user opted in).
            println("telemetry signals received: ${TelemetryIngest.received.map { it.name }}")
        }
        scenario.close()
    }

    /**
     * Lets animations and background work (key derivation, database) finish: waits until the
     * visible texts stay the same for a while.
     */
    private fun settle() {
        // A back that leaves the app leaves no screen to wait for.
        if (left()) return
        var last = ""
        var stable = 0
        repeat(300) {
            startRequestedServices(ApplicationProvider.getApplicationContext())
            rule.waitForIdle()
            val now = screenTexts().joinToString("\n")
            stable = if (now == last) stable + 1 else 0
            if (stable >= 5) return
            last = now
            Thread.sleep(100)
        }
    }

    // The words of the recovery card shown last, for "{phrase}".
    private var phrase: String? = null
    private var toasts = 0

    private fun report(index: Int, step: String) {
        roots().forEach { rememberPhrase(it.fetchSemanticsNode()) }
        println("== step $index: $step")
        if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        if (left()) return println("the activity finished: the app was left")
        println("visible texts:")
        screenTexts().forEach { println("  $it") }
        storage.written.forEach { println("shared storage: ${it.relativeTo(storage.root)} (${it.length()} bytes)") }
        val screen = runCatching { roots()[0].captureToImage().asAndroidBitmap() }.getOrElse { println("no screenshot: $it"); return }
        // A menu or dialog is a window of its own, drawn to step-NN-1.png (Robolectric's capture of
        // it would show the screen beneath).
        (listOf(screen) + popupWindows()).forEachIndexed { window, bmp ->
            val png = File(out, if (window == 0) "step-%02d.png".format(index) else "step-%02d-%d.png".format(index, window))
            png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath} (${bmp.width}x${bmp.height})")
        }
    }

    // The card's texts are "12 WORDS", " 1", "gravity", " 2", ...
    private fun rememberPhrase(node: SemanticsNode) {
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
        if (texts.firstOrNull()?.matches(Regex("""\d+ WORDS""")) == true) {
            phrase = texts.drop(1).chunked(2).joinToString(" ") { it.last() }
        }
        node.children.forEach { rememberPhrase(it) }
    }

    private fun popupWindows(): List<Bitmap> {
        val windows = WindowManagerGlobal.getInstance()
        return windows.viewRootNames.drop(1).map { windows.getRootView(it) }.filter { it.width > 0 && it.height > 0 }.map { view ->
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }
    }

    private fun roots() = rule.onAllNodes(isRoot()).let { all -> List(all.fetchSemanticsNodes().size) { all[it] } }

    private fun screenTexts() = roots().flatMap { texts(it.fetchSemanticsNode()) } + sheetTexts()

    private lateinit var storage: SharedStorageStandIn

    // The windows' views: Compose windows hold no TextView, so only view-based dialogs show here.
    private fun windowViews(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun sheetTexts(): List<String> = windowViews().flatMap { viewTexts(it) }

    private fun viewTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString() + when {
            view !is Button -> ""
            view.isEnabled -> "   [clickable]"
            else -> "   [disabled]"
        })
        view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun sheetView(text: String): View? = windowViews().firstNotNullOfOrNull { findView(it, text) }

    private fun findView(view: View, text: String): View? = when {
        !view.isShown -> null
        // A dialog's title may read as its button does: the button is what a tap means.
        view is TextView && view.text.toString() == text && view.isClickable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), text) }
        else -> null
    }

    /** What the system's share sheet starts when another app shares [uris] with this one. */
    private fun shareIntent(app: Application, uris: List<Uri>): Intent {
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.first())
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }
        intent.setType(app.contentResolver.getType(uris.first())).setPackage(app.packageName)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val target = app.packageManager.resolveActivity(intent, 0) ?: error("the app takes no share of ${intent.type}")
        return intent.setClassName(app, target.activityInfo.name)
    }

    // Whether a back finished the activity: the app was left.
    private fun left(): Boolean {
        if (scenario.state == Lifecycle.State.DESTROYED) return true
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    // TEXT may be a content description; "#N": the N-th clickable node without text or description, counted from 1.
    private fun node(arg: String): SemanticsNodeInteraction =
        if (arg.startsWith("#")) {
            val textless = SemanticsMatcher("shows no text") {
                it.config.getOrNull(SemanticsProperties.Text) == null &&
                    it.config.getOrNull(SemanticsProperties.ContentDescription) == null
            }
            rule.onAllNodes(hasClickAction() and textless)[arg.drop(1).toInt() - 1]
        } else if (rule.onAllNodes(hasText(arg)).fetchSemanticsNodes().isEmpty()) {
            // An icon button shows its content description instead of a text.
            rule.onNodeWithContentDescription(arg)
        } else {
            // The last match is the topmost: a dialog's Delete rather than the menu's below it.
            rule.onAllNodes(hasText(arg)).let { it[it.fetchSemanticsNodes().size - 1] }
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
