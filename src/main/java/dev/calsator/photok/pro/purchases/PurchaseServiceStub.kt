package dev.calsator.photok.pro.purchases

/**
 * The foss build sells nothing: the user never has pro.
 */
class PurchaseServiceStub : PurchaseService {
    override fun isPro(): Boolean = false
}
