package dev.calsator.photok.pro.purchases

/**
 * Tells whether the user owns pro.
 */
interface PurchaseService {
    fun isPro(): Boolean
}
