// Stand-in for the billing SDK: callback-style calls; no store here, so a purchase fails unless a test granted "Pro".
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper

private const val PRO = "Pro"

private fun postMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}

private fun Purchases.purchaserInfo(): PurchaserInfo =
    PurchaserInfo(grantedEntitlements.associateWith { EntitlementInfo(it, true) })

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit,
) {
    // Fixed packages and prices here; RevenueCat fetches the app's offerings from its backend.
    val packages = listOf(
        Package("\$rc_weekly", PackageType.WEEKLY, StoreProduct("weekly", "\$2.99")),
        Package("\$rc_monthly", PackageType.MONTHLY, StoreProduct("monthly", "\$7.99")),
        Package("\$rc_lifetime", PackageType.LIFETIME, StoreProduct("lifetime", "\$29.99")),
    )
    postMain { onSuccess(Offerings(Offering("default", packages))) }
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction?, PurchaserInfo) -> Unit,
) {
    // Here no store flow runs; RevenueCat launches the store purchase.
    if (PRO in grantedEntitlements) {
        val info = purchaserInfo()
        postMain { onSuccess(StoreTransaction(packageToPurchase.product.sku), info) }
    } else {
        postMain { onError(PurchasesError("The store is not available on this device"), false) }
    }
}

fun Purchases.restorePurchasesWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (PurchaserInfo) -> Unit,
) {
    val info = purchaserInfo()
    postMain { onSuccess(info) }
}
