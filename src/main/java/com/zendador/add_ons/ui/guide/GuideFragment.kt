/*
 * A static screen whose toolbar back arrow pops the parent fragment manager's back stack; it loads
 * no data, so subscribeUI does nothing.
 */
package com.zendador.add_ons.ui.guide

import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.FragmentGuideBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.widget.ToolbarNavigator

/** How to use the app; the text is in the layout. */
class GuideFragment : BaseFragment<FragmentGuideBinding>(), Injectable {
    override fun getResLayoutId() = R.layout.fragment_guide

    override fun initViews() {
        binding.toolbar.setupUI(getString(R.string.text_guide_title), R.drawable.ic_arrow_back)
        binding.toolbar.setOnToolbarClickListener(object : ToolbarNavigator {
            override fun leftButtonClick() {
                // With an empty back stack the pop does nothing.
                parentFragmentManager.popBackStack()
            }

            override fun rightButtonClick() {}
        })
    }

    override fun subscribeUI() {}
}
