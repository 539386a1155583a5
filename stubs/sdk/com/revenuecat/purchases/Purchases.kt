// Stand-in for the billing SDK: no store or backend here; nothing is ever paid unless a test grants it.
package com.revenuecat.purchases

import android.content.Context

class Purchases private constructor() {
    /** Entitlement ids granted by a test's own call; empty otherwise. */
    internal val grantedEntitlements = mutableSetOf<String>()

    /**
     * For tests only: marks [entitlementId] as active on this instance.
     * Only a test's own call may use this; the app never calls it.
     */
    fun grantEntitlementForTest(entitlementId: String) {
        grantedEntitlements.add(entitlementId)
    }

    companion object {
        private var instance: Purchases? = null

        val sharedInstance: Purchases
            get() = instance ?: throw IllegalStateException("Purchases is not configured")

        /** Each configure (each start of the app) begins with nothing granted. */
        fun configure(context: Context, apiKey: String): Purchases = Purchases().also { instance = it }
    }
}
