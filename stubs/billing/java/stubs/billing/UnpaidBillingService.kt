package stubs.billing

import util.BillingService

/**
 * Stand-in for the store's billing service, which this build can't reach: it is connected and
 * holds no purchase, so every purchase check answers unpaid.
 */
class UnpaidBillingService : BillingService {

    override fun hasPurchase(): Boolean = false

    override fun isConnected(): Boolean = true
}
