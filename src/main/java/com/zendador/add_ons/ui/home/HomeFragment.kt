/*
 * Shows one home section at a time inside home_container and swaps it when the bottom navigation
 * selection changes. Each section is built in showSection and passed to showChildFragment with a
 * tag made from its menu id. The explore section opens first.
 */
package com.zendador.add_ons.ui.home

import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.FragmentHomeBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.explore.ExploreFragment
import com.zendador.add_ons.ui.manager.ManagerFragment
import com.zendador.add_ons.ui.popular.PopularFragment
import com.zendador.add_ons.ui.search.SearchFragment
import com.zendador.add_ons.ui.settings.SettingsFragment

/** The home screen: one section at a time, chosen in the bottom navigation. */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), Injectable {
    override fun getResLayoutId() = R.layout.fragment_home

    override fun initViews() {
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            showSection(menuItem.itemId)
            // Returning true marks the tapped item as selected.
            true
        }
        // After recreation the child fragments come back on their own, so the first section is
        // added only on a fresh start.
        if (childFragmentManager.fragments.isEmpty()) showSection(R.id.nav_explore)
    }

    override fun subscribeUI() {}

    private fun showSection(menuId: Int) = showChildFragment(R.id.home_container, "section_$menuId") {
        when (menuId) {
            R.id.nav_popular -> PopularFragment.newInstance()
            R.id.nav_search -> SearchFragment.newInstance()
            R.id.nav_manager -> ManagerFragment.newInstance()
            R.id.nav_settings -> SettingsFragment.newInstance()
            else -> ExploreFragment()
        }
    }
}
