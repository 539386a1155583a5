/*
 * A home screen view model, built by injection with a Repository and adding no members.
 */
package com.zendador.add_ons.ui.home

import com.zendador.add_ons.core.repository.Repository
import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(private val repository: Repository) : BaseViewModel()
