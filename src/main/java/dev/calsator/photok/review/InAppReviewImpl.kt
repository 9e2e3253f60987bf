package dev.calsator.photok.review

/**
 * Stands in for the app store's review service, which these builds do not have.
 */
class InAppReviewImpl : InAppReview
