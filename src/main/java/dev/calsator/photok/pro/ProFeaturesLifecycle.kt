package dev.calsator.photok.pro

/**
 * Follows the pro features through the app's life; BaseApplication holds it from the start.
 */
interface ProFeaturesLifecycle
