/*
 * Exposes the stored items as LiveData that reloads whenever getData is called.
 */
package com.zendador.add_ons.ui.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.livedata.ToggleLiveData
import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject
import androidx.lifecycle.asLiveData

class ManagerViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {

    private val getSavedItem = ToggleLiveData()

    // Each toggle of the trigger re-subscribes to the stored items flow
    val savedItems: LiveData<List<SavedItem>> = getSavedItem.switchMap {
        repository.getAllSavedItem().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Every call flips the trigger, so a repeated call subscribes to the repository again.
     */
    fun getData() {
        getSavedItem.toggle()
    }
}
