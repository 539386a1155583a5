/*
 * Loads the catalog types through ExploreViewModel and turns each one into a tab, with the type id
 * as the tab's tag. Selecting a tab shows that type's ExploreDataFragment in explore_container;
 * the child is created on first selection and kept, hidden, afterwards. The sort dialog saves the
 * chosen order in SPUtils and asks each such child to reload. The types request drives the loading
 * view and MainActivity's dialogs.
 */
package com.zendador.add_ons.ui.explore

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zendador.add_ons.R
import com.zendador.add_ons.core.api.BaseDataSource
import com.zendador.add_ons.core.models.entity.Type
import com.zendador.add_ons.databinding.ExploreFragmentBinding
import com.zendador.add_ons.di.Injectable
import com.zendador.add_ons.ui.base.BaseFragment
import com.zendador.add_ons.ui.mainComponent.MainActivity
import com.zendador.add_ons.utils.SPUtils
import com.zendador.add_ons.utils.click
import javax.inject.Inject

/** One tab per catalog type, each an ExploreDataFragment, and the choice of sort order. */
class ExploreFragment : BaseFragment<ExploreFragmentBinding>(), Injectable {
    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate reads
     * it only at that point.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var spUtils: SPUtils
    /**
     * Scoped to this fragment, so rebuilding the view does not request the types again.
     */
    private val viewModel: ExploreViewModel by viewModels { factory }

    override fun getResLayoutId() = R.layout.explore_fragment

    override fun initViews() {
        binding.btnSort.click { showSortChoice() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag that showTypes set.
                val typeId = tab.tag as String
                // Example: type id 3 uses the tag type_3, so returning to that tab shows the
                // existing child instead of adding a second one.
                showChildFragment(R.id.explore_container, "type_$typeId") { ExploreDataFragment.newInstance(typeId) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun subscribeUI() {
        // Loading shows the indicator, and success or failure hides it. An IO_EXCEPTION failure
        // opens the no-internet dialog; any other failure opens the error dialog with its message.
        viewModel.types.observe(viewLifecycleOwner) { result ->
            handleNetworkResult(result, success = {
                showLoading(false)
                showTypes(it.data)
            }, error = { error ->
                showLoading(false)
                val activity = requireActivity() as MainActivity
                if (error.code == BaseDataSource.ApiErrorCode.IO_EXCEPTION.stringValue) activity.showDialogNoInternet()
                else activity.showErrorDialog(getString(R.string.text_error), error.message)
            }, loading = {
                showLoading(true)
            })
        }
    }

    private fun showTypes(types: List<Type>) {
        // Clearing first keeps a repeated success from duplicating tabs. The first addTab selects
        // its tab, and the listener set in initViews then shows that type.
        binding.tabLayout.removeAllTabs()
        types.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.typeName).setTag(it.typeId)) }
    }

    private fun showSortChoice() {
        // Dialog positions follow the enum order, so which maps back to a value. If the stored
        // sort matches none, indexOfFirst returns -1 and no choice starts checked.
        val sortTypes = SortType.values()
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.text_sort)
            .setSingleChoiceItems(
                sortTypes.map { getString(it.titleRes) }.toTypedArray(),
                sortTypes.indexOfFirst { it.value == spUtils.sortType }
            ) { dialog, which ->
                spUtils.sortType = sortTypes[which].value
                // Every ExploreDataFragment child reloads, hidden ones included, so switching tabs
                // later shows the new order.
                childFragmentManager.fragments.filterIsInstance<ExploreDataFragment>().forEach { it.onSortItemChange() }
                dialog.dismiss()
            }
            .show()
    }
}
