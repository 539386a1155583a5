// Stand-in for the billing SDK: plain data holders for offerings, products and entitlements.
package com.revenuecat.purchases

class Offerings(val current: Offering?)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

class StoreProduct(val sku: String, val price: String)

enum class PackageType { WEEKLY, MONTHLY, ANNUAL, LIFETIME }

class EntitlementInfo(val identifier: String, val isActive: Boolean)

class PurchaserInfo(val entitlements: Map<String, EntitlementInfo>)

class PurchasesError(val message: String)

class StoreTransaction(val sku: String)
