package stubs.billing

import util.BillingService

/**
 * Stand-in for the store's billing service, which this build can't reach: it is connected and
 * holds no purchase, so every purchase check answers unpaid. Only a test's own call sets [purchased].
 */
class UnpaidBillingService : BillingService {

    companion object {
        @JvmField var purchased = false
    }

    override fun hasPurchase(): Boolean = purchased

    override fun isConnected(): Boolean = true
}
