package dev.calsator.photok.settings.ui.hideapp.usecase

import android.app.Application
import android.content.ComponentName
import android.content.pm.PackageManager

/**
 * Enables or disables the app's launcher entry, the manifest's [MAIN_COMPONENT] alias. MainActivity
 * itself stays enabled, so DialLauncher and shared items still open it while the entry is hidden.
 */
class ToggleMainComponentUseCase(
    private val app: Application,
) {
    private val component = ComponentName(app, MAIN_COMPONENT)

    val isEnabled: Boolean
        get() = app.packageManager.getComponentEnabledSetting(component) !=
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED

    /** Switches the launcher entry to the other state. */
    operator fun invoke() {
        val state = if (isEnabled) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }
        app.packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP)
    }

    private companion object {
        const val MAIN_COMPONENT = "dev.calsator.photok.main.ui.MainLauncher"
    }
}
