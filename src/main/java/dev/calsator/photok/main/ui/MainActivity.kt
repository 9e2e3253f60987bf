package dev.calsator.photok.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import dev.calsator.photok.gallery.ui.navigation.GetStartTab
import dev.calsator.photok.main.ui.navigation.AppNavDisplay
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.settings.domain.ScreenshotOverride
import dev.calsator.photok.transcoding.compose.LocalEncryptedImageLoader
import dev.calsator.photok.ui.systembars.ProvideSystemBarsController
import dev.calsator.photok.ui.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * The app's only activity: hosts the Compose root navigation.
 */
class MainActivity : Hilt_MainActivity() {

    lateinit var config: Config

    lateinit var getStartTab: GetStartTab

    lateinit var screenshotOverride: ScreenshotOverride

    lateinit var encryptedImageLoader: ImageLoader

    private val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A recreated activity has handed its intent on already.
        if (savedInstanceState == null) mainViewModel.handleIntent(intent)

        // Screens stay out of screenshots and the recents preview unless the settings allow them or
        // a screen (the recovery phrase's QR code) allows them for a while.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenshotOverride.allowed.collect { overridden ->
                    if (config.securityAllowScreenshots || overridden) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    } else {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                    }
                }
            }
        }

        setContent {
            AppTheme {
                ProvideSystemBarsController(window) {
                    val appNavViewModel = hiltViewModel<AppNavViewModel>()
                    // Empty until the view model has chosen the first route.
                    if (appNavViewModel.backStack.isNotEmpty()) {
                        CompositionLocalProvider(LocalEncryptedImageLoader provides encryptedImageLoader) {
                            AppNavDisplay(appNavViewModel.backStack, startTab = getStartTab())
                        }
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mainViewModel.handleIntent(intent)
    }
}
