/*
 * Lays out the settings as one scrolling column of grouped items, then below it shows whichever
 * dialog or sheet the saved `open` key names. An item either navigates through LocalNavigator,
 * calls one of the caller's lambdas, or sets `open`, and every dialog clears `open` through
 * `close`. SettingsViewModel supplies the pro flag, the brute-force attempt count as a StateFlow,
 * and a reset event after which the whole back stack is replaced with onboarding.
 */
package dev.calsator.photok.settings.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.calsator.photok.BuildConfig
import dev.calsator.photok.R
import dev.calsator.photok.backup.ui.CreateBackupDialog
import dev.calsator.photok.main.ui.navigation.RootRoute
import dev.calsator.photok.navigation.LocalNavigator
import dev.calsator.photok.news.newfeatures.ui.NewFeaturesHeader
import dev.calsator.photok.pro.navigation.ProRoute
import dev.calsator.photok.pro.paywall.PaywallSource
import dev.calsator.photok.pro.paywall.ui.components.ProSettingsBanner
import dev.calsator.photok.settings.ui.SettingsActionKeys
import dev.calsator.photok.settings.ui.changepassword.ChangePasswordSheet
import dev.calsator.photok.settings.ui.navigation.SettingsRoute
import dev.calsator.photok.ui.ObserveAsEvents
import dev.calsator.photok.ui.theme.Dimens

/**
 * The settings tab: one item per [SettingsActionKeys] key, in its order. Hide app and telemetry
 * open what the caller hands in.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onHideApp: () -> Unit = {},
    onTelemetry: () -> Unit = {},
) {
    val viewModel = hiltViewModel<SettingsViewModel>()
    // Collected so that the item's summary and the dialog's radio selection recompose once
    // setBruteForceProtectionAttempts writes Config and updates the flow.
    val bruteForceAttempts by viewModel.bruteForceProtectionAttempts.collectAsStateWithLifecycle()
    val navigator = LocalNavigator.current
    // The key of the item whose dialog or sheet shows, if any.
    var open by rememberSaveable { mutableStateOf<String?>(null) }

    // resetVault sends this event only after the reset use case returns; replacing the whole stack
    // keeps back from leading to screens of the reset vault. The channel is unlimited, so an event
    // sent while nothing receives waits in it.
    viewModel.vaultReset.ObserveAsEvents { navigator.replaceAll(RootRoute.Onboarding) }

    Column(modifier.statusBarsPadding().verticalScroll(rememberScrollState())) {
        NewFeaturesHeader(Modifier.padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium))
        if (!viewModel.isPro) {
            ProSettingsBanner(Modifier.padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall))
        }

        SettingsGroup(R.string.settings_group_vault)
        SettingsItem(R.string.recovery_phrase_label) { navigator.navigate(SettingsRoute.RecoveryPhrase) }
        // Setting `open` picks the branch of the `when` below; rememberSaveable keeps the key
        // across configuration changes, so an open dialog shows again after rotation.
        SettingsItem(R.string.settings_backup) { open = SettingsActionKeys.KEY_ACTION_BACKUP }
        SettingsItem(R.string.settings_reset) { open = SettingsActionKeys.KEY_ACTION_RESET }

        SettingsGroup(R.string.settings_group_security)
        SettingsItem(R.string.settings_change_password) { open = SettingsActionKeys.KEY_ACTION_CHANGE_PASSWORD }
        // With a paywallSource, SettingsItem sends a user without pro to the paywall and only a
        // pro user to the intruder warnings route.
        SettingsItem(
            R.string.settings_intruder_warnings,
            paywallSource = PaywallSource.SettingsIntruderWarnings,
            isPro = viewModel.isPro,
        ) { navigator.navigate(ProRoute.IntruderWarnings) }
        // Summary of the stored count: 5 shows the attempts text with 5, and 0 shows the off text.
        SettingsItem(R.string.settings_bruteforce_protection, bruteForceLabel(bruteForceAttempts)) {
            open = SettingsActionKeys.KEY_ACTION_BRUTEFORCE_PROTECTION
        }
        SettingsItem(R.string.settings_hide_app, onClick = onHideApp)

        SettingsGroup(R.string.settings_group_general)
        // openLanguageSettings starts the activity from the application context, which is why it
        // adds FLAG_ACTIVITY_NEW_TASK.
        SettingsItem(R.string.settings_language, onClick = viewModel::openLanguageSettings)
        SettingsItem(R.string.settings_telemetry, onClick = onTelemetry)

        SettingsGroup(R.string.settings_group_info)
        // The app holds no address to write feedback to or to find the source code at.
        SettingsItem(R.string.settings_feedback, onClick = null)
        SettingsItem(R.string.settings_sourcecode, onClick = null)
        SettingsItem(R.string.settings_credits) { navigator.navigate(SettingsRoute.Credits) }
        SettingsItem(R.string.settings_about, stringResource(R.string.about_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)) {
            navigator.navigate(SettingsRoute.About)
        }
    }

    // Clearing `open` makes the `when` below emit nothing on the next composition, which removes
    // the dialog.
    val close = { open = null }
    // At most one dialog or sheet shows at a time; null or any other key shows none.
    when (open) {
        // Confirming closes the dialog first and then starts resetVault's coroutine; navigation
        // follows later through vaultReset.
        SettingsActionKeys.KEY_ACTION_RESET -> AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.settings_reset_title)) },
            text = { Text(stringResource(R.string.settings_reset_text)) },
            confirmButton = {
                TextButton(onClick = {
                    close()
                    viewModel.resetVault()
                }) { Text(stringResource(R.string.settings_reset_confirm)) }
            },
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.common_cancel)) } },
        )

        SettingsActionKeys.KEY_ACTION_CHANGE_PASSWORD -> ChangePasswordSheet(onDismiss = close)

        SettingsActionKeys.KEY_ACTION_BACKUP -> CreateBackupDialog(onDismiss = close)

        // Picking a row saves and closes at once, so this dialog has no confirm button.
        SettingsActionKeys.KEY_ACTION_BRUTEFORCE_PROTECTION -> AlertDialog(
            onDismissRequest = close,
            title = { Text(stringResource(R.string.settings_bruteforce_protection)) },
            text = {
                Column {
                    // Choosing 3 stores 3 in Config, and the item's summary then shows the
                    // attempts text with 3.
                    BRUTE_FORCE_CHOICES.forEach { attempts ->
                        val select = {
                            viewModel.setBruteForceProtectionAttempts(attempts)
                            close()
                        }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .selectable(selected = attempts == bruteForceAttempts, onClick = select),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With onClick null the click goes to the row's selectable, so the
                            // radio button and the text act as one target.
                            RadioButton(selected = attempts == bruteForceAttempts, onClick = null)
                            Text(bruteForceLabel(attempts), Modifier.padding(Dimens.spacingSmall))
                        }
                    }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** Failed password attempts after which the unlock erases the photos; 0 is off. */
private val BRUTE_FORCE_CHOICES = listOf(0, 3, 5, 10)

/**
 * Composable because stringResource reads the composition's resources; 0 gives the off text, any
 * other count the formatted attempts text.
 */
@Composable
private fun bruteForceLabel(attempts: Int) =
    if (attempts == 0) stringResource(R.string.settings_bruteforce_off)
    else stringResource(R.string.settings_bruteforce_attempts, attempts)

@Composable
private fun SettingsGroup(title: Int) {
    Text(
        stringResource(title),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(start = Dimens.spacingMedium, top = Dimens.spacingLarge, bottom = Dimens.spacingXSmall),
    )
}

/**
 * A pro-only item (one with a [paywallSource]) opens the paywall instead while the user has no
 * pro.
 */
@Composable
private fun SettingsItem(
    title: Int,
    summary: String? = null,
    paywallSource: PaywallSource? = null,
    isPro: Boolean = false,
    onClick: (() -> Unit)?,
) {
    val navigator = LocalNavigator.current
    // With neither an action nor a paywall the item gets no clickable modifier, so it shows no
    // ripple and does nothing on tap.
    val clickable = onClick != null || paywallSource != null
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        supportingContent = summary?.let { { Text(it) } },
        modifier = if (!clickable) Modifier else Modifier.clickable {
            // For an item without paywallSource this check fails at once and the click goes to
            // onClick, whatever isPro is.
            if (paywallSource != null && !isPro) {
                navigator.navigate(ProRoute.Paywall(paywallSource))
            } else {
                // onClick may be null on a paywall item, and then a pro user's tap does nothing.
                onClick?.invoke()
            }
        },
    )
}
