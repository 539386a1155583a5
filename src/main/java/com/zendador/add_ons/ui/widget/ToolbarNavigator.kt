package com.zendador.add_ons.ui.widget

/** Clicks on the toolbar's buttons. */
interface ToolbarNavigator {
    fun leftButtonClick()

    /**
     * Has to be implemented even by screens whose toolbar shows no right button.
     */
    fun rightButtonClick()
}
