/*
 * Shows a modal bottom sheet that explains what the crack time estimate means.
 * CrackTimeExplanationSheet only wraps CrackTimeExplanationContent, which stacks a page title over
 * two Section rows. Each Section row is an icon beside a title and body text. Whether the sheet is
 * shown is state the caller holds, and the caller clears it through onDismissRequest.
 */
package dev.calsator.photok.onboarding.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.calsator.photok.R
import dev.calsator.photok.ui.theme.Dimens

/**
 * Explains what the crack time under the password field means.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CrackTimeExplanationSheet(onDismissRequest: () -> Unit) {
    // The sheet's content lambda runs with a ColumnScope receiver. That is why
    // CrackTimeExplanationContent can be called here, since it is declared as a ColumnScope
    // extension.
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        CrackTimeExplanationContent()
    }
}

@Composable
fun ColumnScope.CrackTimeExplanationContent() {
    // The large bottom padding is added on top of the navigation bar inset, so the last section
    // stays clear of the system bar when the sheet is drawn edge to edge.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingLarge)
            .padding(bottom = Dimens.spacingLarge)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        OnboardingPageTitle(stringResource(R.string.crack_time_explanation_title))
        Section(
            R.drawable.ic_lock,
            stringResource(R.string.crack_time_explanation_guessing_title),
            stringResource(R.string.crack_time_explanation_guessing_text),
        )
        Section(
            R.drawable.ic_check,
            stringResource(R.string.crack_time_explanation_length_title),
            stringResource(R.string.crack_time_explanation_length_text),
        )
    }
}

/**
 * Lays out one point of the explanation: a 24 dp icon tinted with the primary colour, and beside
 * it a title over body text in the muted onSurfaceVariant colour.
 */
@Composable
fun Section(@DrawableRes resId: Int, title: String, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)) {
        // The description is null because the icon is decorative; the title next to it carries the
        // meaning for accessibility services.
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(
                text,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
