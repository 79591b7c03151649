package util

/**
 * Purchase state that gates course access in CourseDetailsFragment. The content counts as
 * restricted until the billing service reports a purchase, and the restriction is active while the
 * billing service is connected and answering.
 */
class PurchaseViewModel(private val billing: BillingService) {

    fun isRestricted(): Boolean = !billing.hasPurchase()

    fun isActive(): Boolean = billing.isConnected()
}
