package com.zendador.add_ons.ui.item_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zendador.add_ons.core.models.Item
import com.zendador.add_ons.core.models.entity.SavedItem
import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject

class ItemDetailViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {
    var item = MutableLiveData<Item>()
    /**
     * A new database query starts when the item id changes; reposting the item keeps the running
     * one. The flow is collected only while the result is observed.
     */
    val savedItem: LiveData<List<SavedItem>> = Transformations.switchMap(
        Transformations.distinctUntilChanged(Transformations.map(item) { it.itemId })
    ) { itemId ->
        repository.getSavedItemByItemId(itemId).asLiveData(this.viewModelScope.coroutineContext)
    }
}
