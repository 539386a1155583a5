package com.zendador.add_ons.livedata

import androidx.lifecycle.MutableLiveData

/** A trigger: each toggle() emits a new value, so whatever maps it runs again. */
class ToggleLiveData : MutableLiveData<Boolean>() {
    /**
     * Null or false becomes true, and true becomes false. The first toggle yields true.
     */
    fun toggle() {
        value = value != true
    }
}
