package com.zendador.add_ons.di

/** Marks a fragment that AddOnApplication injects through AndroidSupportInjection as it is attached. */
interface Injectable
