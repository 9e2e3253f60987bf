package dev.calsator.photok.review

import android.app.Activity

/**
 * Asks the user for an app-store review.
 */
interface InAppReview {

    /** May ask for a review over [activity]; the store decides whether it shows. */
    fun requestReview(activity: Activity)
}
