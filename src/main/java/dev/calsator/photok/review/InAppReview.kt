package dev.calsator.photok.review

/**
 * Asks the user for an app-store review. Its members come with the screens that call it.
 */
interface InAppReview
