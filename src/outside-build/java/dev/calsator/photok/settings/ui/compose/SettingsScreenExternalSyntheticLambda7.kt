/*
 * Chooses one of a fixed set of Compose content blocks by an integer id and runs it with the
 * caller's argument, composer and change flags. Each branch passes a lambda literal through a
 * typed helper, which fixes its receiver or parameter type: row, column, padding values, animated
 * visibility scope or onboarding route. All branches are then held as Any and cast to a single
 * three-argument function. The argument is handed to the chosen block as its receiver or
 * parameter, so it must be of that block's type. The instance keeps no state beyond its id.
 */
package dev.calsator.photok.settings.ui.compose

import android.content.Context
import android.view.View
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import dev.calsator.photok.core.R
import dev.calsator.photok.onboarding.ui.OnboardingRoute
import dev.calsator.photok.onboarding.ui.components.CrackTimeExplanationContent
import dev.calsator.photok.onboarding.ui.components.OnboardingPageSubtitle
import dev.calsator.photok.onboarding.ui.components.OnboardingPageTitle
import dev.calsator.photok.onboarding.ui.screens.EncryptingPhotoGrid
import dev.calsator.photok.onboarding.ui.screens.OnboardingAddFirstPhotosScreen
import dev.calsator.photok.review.InAppReviewExternalSyntheticLambda0
import dev.calsator.photok.sort.domain.Sort
import dev.calsator.photok.sort.domain.SortConfig
import dev.calsator.photok.sort.ui.SortingMenu
import dev.calsator.photok.sort.ui.SortingMenuIconButton
import dev.calsator.photok.ui.theme.Dimens
import io.ktor.client.HttpClientExternalSyntheticLambda1
import io.ktor.util.date.GMTDateExternalSyntheticLambda0

/**
 * Shared composable content lambdas; [classId] selects which content is rendered.
 */
class SettingsScreenExternalSyntheticLambda7(private val classId:Int) : (Any?, Composer, Int) -> Unit {

    /**
     * The cast from Any to a function type cannot be checked at runtime because the parameter
     * types are erased, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, composer: Composer, changed: Int) {
        // Typed as Any so that lambdas with different receivers can share one variable; only the
        // helpers need to know each block's real type.
        val content: Any = when (classId) {
            0 -> rowScoped {
                // Renders nothing
            }
            // The route value is ignored, since the screen is called with no arguments.
            1 -> addFirstPhotosScoped { _ ->
                OnboardingAddFirstPhotosScreen()
            }
            // Column-scoped, so the argument must be a ColumnScope.
            2 -> columnScoped {
                CrackTimeExplanationContent()
            }
            // Branches 3 and 5 show a string with the same name, but 3 reads it from the core R
            // class and 5 from the app R class.
            3 -> rowScoped {
                Text(stringResource(R.string.onboarding_not_now))
            }
            // The scaffold padding is applied outside the scroll, so that area stays fixed, while
            // the later spacingLarge padding sits inside the scroll and moves with the content.
            4 -> paddingScoped { values ->
                Column(
                    modifier = Modifier
                        .padding(values)
                        .verticalScroll(rememberScrollState())
                        .padding(Dimens.spacingLarge),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    OnboardingPageTitle(stringResource(R.string.onboarding_add_photos_title))
                    OnboardingPageSubtitle(stringResource(R.string.onboarding_add_photos_subtitle))
                    // The grid receives eight drawables in this order.
                    EncryptingPhotoGrid(
                        listOf(
                            R.drawable.onboarding_photo_1,
                            R.drawable.onboarding_photo_2,
                            R.drawable.onboarding_photo_3,
                            R.drawable.onboarding_photo_4,
                            R.drawable.onboarding_photo_5,
                            R.drawable.onboarding_photo_6,
                            R.drawable.onboarding_photo_7,
                            R.drawable.onboarding_photo_8,
                        )
                    )
                }
            }
            5 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.onboarding_not_now))
            }
            // The AnimatedVisibilityScope receiver is not used; the text is drawn at 70% opacity.
            6 -> animatedScoped {
                Text(
                    stringResource(dev.calsator.photok.R.string.recovery_key_card_screenshot_hint),
                    modifier = Modifier.alpha(0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Branches 7 through 16 are plain button labels; 14 and 16 are identical.
            7 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.recovery_phrase_more_options))
            }
            8 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.common_done))
            }
            9 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.recovery_phrase_save_to_photos))
            }
            10 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.recovery_phrase_qr_save_as_image))
            }
            // The 36 sp font size overrides the size from the current text style.
            11 -> rowScoped {
                Text(
                    stringResource(dev.calsator.photok.R.string.about_website_label),
                    fontSize = 36.sp,
                )
            }
            12 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.change_password_check))
            }
            13 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.change_password_button))
            }
            14 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.common_cancel))
            }
            15 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.common_ok))
            }
            16 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.common_cancel))
            }
            17 -> paddingScoped { values ->
                AndroidView(
                    factory = remember { HttpClientExternalSyntheticLambda1(9) } as (Context) -> View,
                    modifier = Modifier.padding(values),
                )
            }
            // Branches 18 and 19 render the same 18 dp check icon with no content description.
            18 -> animatedScoped {
                Icon(
                    painterResource(dev.calsator.photok.R.drawable.ic_check),
                    null,
                    modifier = Modifier.size(18.dp),
                )
            }
            19 -> animatedScoped {
                Icon(
                    painterResource(dev.calsator.photok.R.drawable.ic_check),
                    null,
                    modifier = Modifier.size(18.dp),
                )
            }
            20 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.sorting_restore_default))
            }
            21 -> rowScoped {
                // Both calls below build their own copy of the gallery default sort, with
                // Sort.Field.Size as the first copy argument, so the button and the menu receive
                // equal values.
                val config = SortConfig.Gallery
                SortingMenuIconButton(
                    config.default.copy(Sort.Field.Size),
                    config,
                    remember { GMTDateExternalSyntheticLambda0(1) } as () -> Unit,
                )
                // Each callback is remembered once, so recompositions pass the same instances and
                // do not change the menu's inputs.
                SortingMenu(
                    config,
                    true,
                    remember { InAppReviewExternalSyntheticLambda0(29) } as () -> Unit,
                    config.default.copy(Sort.Field.Size),
                    remember { HttpClientExternalSyntheticLambda1(10) } as (Sort) -> Unit,
                )
            }
            // An empty Box that only takes up the scaffold padding and draws nothing.
            22 -> paddingScoped { values ->
                Box(Modifier.padding(values))
            }
            // Branches 23 and 24 show the same label.
            23 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.telemetry_learn_more))
            }
            24 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.telemetry_learn_more))
            }
            25 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.telemetry_choice_no))
            }
            26 -> rowScoped {
                Text(stringResource(dev.calsator.photok.R.string.telemetry_choice_yes))
            }
            // Branches 27 and 28 use strings from the core R class, unlike the telemetry choices
            // above, which use the app R class.
            27 -> rowScoped {
                Text(stringResource(R.string.common_yes))
            }
            28 -> rowScoped {
                Text(stringResource(R.string.common_no))
            }
            else -> columnScoped {
                // Renders nothing
            }
        }
        // A composable lambda with one parameter compiles to Function3(parameter, composer, changed)
        (content as (Any?, Composer, Int) -> Unit).invoke(argument, composer, changed)
    }

    /**
     * Returns the lambda unchanged; it exists only so the literal is typed as a RowScope
     * composable.
     */
    private fun rowScoped(content: @Composable RowScope.() -> Unit): Any = content

    /**
     * Used by branch 2 and by the fallback, so any id outside 0..28 needs a ColumnScope argument.
     */
    private fun columnScoped(content: @Composable ColumnScope.() -> Unit): Any = content

    /**
     * For blocks that take scaffold PaddingValues as a parameter rather than as a receiver.
     */
    private fun paddingScoped(content: @Composable (PaddingValues) -> Unit): Any = content

    /**
     * For blocks shown inside AnimatedVisibility, whose scope becomes the receiver.
     */
    private fun animatedScoped(content: @Composable AnimatedVisibilityScope.() -> Unit): Any = content

    /**
     * Its only parameter is the onboarding route, which branch 1 ignores.
     */
    private fun addFirstPhotosScoped(content: @Composable (OnboardingRoute.AddFirstPhotos) -> Unit): Any = content
}
