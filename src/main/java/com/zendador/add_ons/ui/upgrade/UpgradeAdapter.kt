/*
 * Shows each package of an optional offering as one clickable row and reports the tapped package
 * through a callback. The adapter counts and indexes the offering's available packages, builds
 * holders that carry the same callback, and on bind hands each holder its package so it can set a
 * title and a badge by package type. A click on the row root reaches the holder, which passes its
 * current package up.
 */
package com.zendador.add_ons.ui.upgrade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zendador.add_ons.R
import com.zendador.add_ons.databinding.LayoutUpgradeItemBinding
import com.zendador.add_ons.ui.base.DataBindingViewHolder
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType

class UpgradeAdapter(
    var offering: Offering?,
    var didChoosePackage: (Package) -> Unit
) : RecyclerView.Adapter<UpgradeAdapter.UpgradeViewHolder>() {
    /**
     * Yields zero when the offering or its package list is null, so a missing offering shows an
     * empty list.
     */
    override fun getItemCount(): Int {
     return   offering?.availablePackages?.size ?: 0
    }

    override fun onBindViewHolder(holder: UpgradeViewHolder, position: Int) {
        // When the list is null, the holder is not rebound and keeps whatever package it held
        // before.
        offering?.availablePackages?.get(position)?.let {
            holder.item = it
            holder.bindData()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpgradeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return UpgradeViewHolder(parent, layoutInflater, didChoosePackage)
    }

    inner class UpgradeViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        val didChoosePackage:(Package)->Unit
    ) : DataBindingViewHolder<LayoutUpgradeItemBinding>(
        layoutInflater,
        parent,
        R.layout.layout_upgrade_item
    ), View.OnClickListener {

        /**
         * Set by onBindViewHolder just before bindData runs; it stays null until the first bind,
         * and until then clicks do nothing.
         */
        var item: Package? = null
        fun bindData() {
            // Any type other than the three handled leaves the title and badge as an earlier bind
            // left them, since a recycled row is not reset.
            when(item?.packageType){
                PackageType.WEEKLY -> {
                    binding.tvTitle.setText(R.string.text_weekly)
                    binding.tvSave.visibility = View.GONE

                }

                PackageType.ANNUAL ->{
                    binding.tvTitle.setText(R.string.text_monthly)
                    binding.tvSave.visibility = View.VISIBLE
                    binding.tvSave.setText(R.string.text_one_save_70)
                }
                PackageType.LIFETIME -> {
                    binding.tvTitle.setText(R.string.text_one_time_payment)
                    binding.tvSave.visibility = View.VISIBLE
                    binding.tvSave.setText(R.string.text_best_option)
                }
                else -> {}
            }

        }

        override fun onClick(view: View?) {
            item?.let {
                didChoosePackage.invoke(it)
            }
        }

        init {
            // The whole row is the click target, and it is routed to onClick.
            binding.root.setOnClickListener(this)

        }
    }
}
