package dev.calsator.photok.review

import android.app.Activity

/**
 * Asks the user for an app-store review. Its members come with the screens that call it.
 */
interface InAppReview {
    /** After something went well (a finished restore), on [activity]. */
    fun requestReview(activity: Activity)
}
