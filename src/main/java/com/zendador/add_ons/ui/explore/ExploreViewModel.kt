/*
 * Requests the catalog types once, when the view model is created, and keeps that stream for
 * ExploreFragment to observe.
 */
package com.zendador.add_ons.ui.explore

import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject

class ExploreViewModel @Inject constructor(repository: Repository) : BaseViewModel() {
    /** The catalog's types, one tab each. */
    val types = repository.getTypes()
}
