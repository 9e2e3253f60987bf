package dev.calsator.photok.gallery.ui.navigation

import dev.calsator.photok.settings.data.Config

/**
 * The tab the main screen opens with; its members join with the main screen.
 */
class GetStartTab(
    private val config: Config,
)
