package dev.calsator.photok.main.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import dev.calsator.photok.encryption.domain.VaultService
import dev.calsator.photok.encryption.migration.LegacyEncryptionMigrator
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.settings.data.Config
import kotlinx.coroutines.launch

/**
 * Holds the app's root back stack, which starts empty and gets the first route once it is known:
 * the migration when legacy data waits for it, the unlock screen when a vault exists, otherwise
 * the onboarding.
 */
class AppNavViewModel(
    private val config: Config,
    private val vaultService: VaultService,
    private val legacyEncryptionMigrator: LegacyEncryptionMigrator,
) : ViewModel() {

    // Kept here rather than in composition, so it lives as long as the activity's view models.
    val backStack = NavBackStack<NavKey>()

    init {
        viewModelScope.launch {
            backStack.add(startRoute())
        }
    }

    private suspend fun startRoute(): RootRoute = when {
        legacyEncryptionMigrator.isMigrationPending() -> RootRoute.EncryptionMigration
        vaultService.canUnlock() -> RootRoute.Unlock
        else -> RootRoute.Onboarding
    }
}
