package com.zendador.add_ons.utils

/** Posted (sticky) when a purchase or a restore has finished; screens recheck isPremium. */
class PurchaseMessageEvent

/** Posted when an upgrade screen closes, whatever the outcome. */
class PurchaseCallbackMessageEvent
