/*
 * A FrameLayout that inflates the toolbar layout into itself and lets a screen set the title, the
 * left icon and the left button's handler.
 */
package com.zendador.add_ons.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendador.add_ons.databinding.CustomToolbarLayoutBinding
import com.zendador.add_ons.utils.click

/** The screens' toolbar: a title and a left button. */
class CustomToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Attached at once, so the toolbar's views are children of this layout.
     */
    private val binding = CustomToolbarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupUI(title: String, leftIcon: Int) {
        binding.tvToolbarTitle.text = title
        binding.btnToolbarLeft.setImageResource(leftIcon)
    }

    fun setOnToolbarClickListener(navigator: ToolbarNavigator) {
        // Only the left button is wired; rightButtonClick isn't called from here.
        binding.btnToolbarLeft.click { navigator.leftButtonClick() }
    }
}
