package dev.calsator.photok.gallery.ui.navigation

import dev.calsator.photok.main.ui.navigation.MainTab
import dev.calsator.photok.settings.data.Config

/**
 * The tab the main screen opens with: the one stored in [Config], else the gallery.
 */
class GetStartTab(
    private val config: Config,
) {
    operator fun invoke(): MainTab =
        MainTab.entries.firstOrNull { it.name == config.galleryStartTab } ?: MainTab.Gallery
}
