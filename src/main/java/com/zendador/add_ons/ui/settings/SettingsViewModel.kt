/*
 * An injectable view model for the settings screen with no members.
 */
package com.zendador.add_ons.ui.settings

import com.zendador.add_ons.ui.base.BaseViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor() : BaseViewModel()
