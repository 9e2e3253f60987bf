/*
 * The incoming step slides in from a full width to the right while the outgoing one slides a full
 * width off to the left, and both fade as they move.
 */
package dev.calsator.photok.backup.ui.restore

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally

/** The restore's steps follow each other from right to left. */
object SlideTransition {
    val enter: EnterTransition = slideInHorizontally { it } + fadeIn()
    val exit: ExitTransition = slideOutHorizontally { -it } + fadeOut()
}
