package dev.calsator.photok

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.main.ui.AppNavViewModel
import dev.calsator.photok.main.ui.MainActivity
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import java.io.File
import kotlin.system.exitProcess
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
 * "pick:FILE,FILE" answers the system photo or document picker the app opened with those files,
 * "share:FILE,FILE" starts the app from another app's share of those files (see
 * [SharedStorageStandIn] and [sampleFile] for the files), "longpress:#N" long-presses the N-th
 * node without text (a gallery tile), as "tap:#N" taps it. Texts of view-based dialogs (the process
 * sheets) are listed and tapped too.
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
        // The phone's shared storage, where picked and shared files come from and exports go.
        storage = SharedStorageStandIn.install(File(out, "shared-storage").apply { deleteRecursively() })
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
                    "tap" -> tap(arg)
                    "longpress" -> untitled(arg).performTouchInput { longClick() }
                    // The picker the app opened answers with the files, as the user picked them.
                    "pick" -> scenario.onActivity { activity ->
                        val shadow = shadowOf(activity)
                        val request = shadow.nextStartedActivityForResult ?: error("no picker is open")
                        val uris = arg.split(',').map { storage.addSample(it.trim()) }
                        val clip = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
                        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
                    }
                    // Another app shares the files: the app starts from the share intent.
                    "share" -> {
                        val uris = arg.split(',').map { storage.addSample(it.trim()) }
                        scenario.close()
                        scenario = ActivityScenario.launch(shareIntent(app, uris))
                    }
                    "type" -> {
                        val (label, value) = arg.split('=', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
                    }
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
                    "wait" -> rule.waitUntil(60_000) { allTexts().any { it.startsWith(arg) } }
                    else -> error("unknown step '$step' (tap:TEXT, type:LABEL=VALUE, wait:TEXT, restart, fingerprint, pick:FILES, share:FILES, longpress:#N)")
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
            rule.waitForIdle()
            val now = allTexts().joinToString("\n")
            stable = if (now == last) stable + 1 else 0
            if (stable >= 5) return
            last = now
            Thread.sleep(100)
        }
    }

    private fun report(index: Int, step: String) {
        println("== step $index: $step")
        println("visible texts:")
        allTexts().forEach { println("  $it") }
        storage.written.forEach { println("shared storage: ${it.relativeTo(storage.root)} (${it.length()} bytes)") }
        val png = File(out, "step-%02d.png".format(index))
        val bmp = runCatching { screenshot() }.getOrElse { println("no screenshot: $it"); return }
        png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath} (${bmp.width}x${bmp.height})")
    }

    private lateinit var storage: SharedStorageStandIn

    /** The windows on screen: the activity's, then dialogs above it. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** Texts of the Compose windows, then those of view-based dialogs. */
    private fun allTexts(): List<String> =
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().flatMap { texts(it) } + windows().flatMap { viewTexts(it) }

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

    /** Taps what shows [text] (or is described by it): a Compose node, else a view of a dialog. */
    private fun tap(text: String) {
        if (text.startsWith("#")) {
            untitled(text).performClick()
            return
        }
        // The last match is the topmost: a dialog's Delete rather than the menu's below it.
        val matcher = hasText(text) or hasContentDescription(text)
        val clickable = rule.onAllNodes(matcher and hasClickAction())
        val any = rule.onAllNodes(matcher)
        val clickables = clickable.fetchSemanticsNodes().size
        val anys = any.fetchSemanticsNodes().size
        when {
            clickables > 0 -> clickable[clickables - 1].performClick()
            anys > 0 -> any[anys - 1].performClick()
            else -> (windows().firstNotNullOfOrNull { findView(it, text) } ?: error("nothing shows '$text'")).performClick()
        }
    }

    /** "#N": the N-th tappable node that shows no text (a gallery tile). */
    private fun untitled(index: String) = rule.onAllNodes(
        hasClickAction() and SemanticsMatcher("shows no text") {
            it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }
    )[index.removePrefix("#").toInt() - 1]

    private fun findView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), text) }
        else -> null
    }

    /** All windows drawn where they are on screen, the activity's first. */
    private fun screenshot(): Bitmap {
        val views = windows()
        val base = views.first()
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val at = IntArray(2)
        views.forEach { view ->
            view.getLocationOnScreen(at)
            // Robolectric places dialog windows at the top; a sheet's gravity puts it at the bottom.
            val bottom = (view.layoutParams as? WindowManager.LayoutParams)?.gravity == Gravity.BOTTOM
            canvas.save()
            canvas.translate(at[0].toFloat(), if (bottom) (base.height - view.height).toFloat() else at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        return bitmap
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
