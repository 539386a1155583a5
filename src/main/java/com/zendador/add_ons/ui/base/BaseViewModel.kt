/*
 * An empty common parent for the app's view models.
 */
package com.zendador.add_ons.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
