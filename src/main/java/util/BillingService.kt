package util

/**
 * The store's billing service, as PurchaseViewModel asks it.
 */
interface BillingService {

    /** True once the store holds a completed purchase for the signed-in user. */
    fun hasPurchase(): Boolean

    /** True while the connection to the store is set up. */
    fun isConnected(): Boolean
}
