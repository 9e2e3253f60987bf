package dev.calsator.photok.review

import android.app.Activity

/**
 * Stands in for the app store's review service, which these builds do not have.
 */
class InAppReviewImpl : InAppReview {

    // No store to ask: nothing shows.
    override fun requestReview(activity: Activity) = Unit
}
