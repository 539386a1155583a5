/*
 * Gives each screen one lifecycle path: onCreateView inflates the binding, onViewCreated runs
 * initViews and then subscribeUI, and onStart and onStop bracket EventBus registration. While
 * registered, the sticky purchase event can reach the fragment. The loading flag lives on the
 * fragment, so a rebuilt view shows it again. A banner is added only for non-premium users and is
 * dropped when a purchase event finds the user premium. Network results are routed to success,
 * error or loading callbacks.
 */
package com.zendador.add_ons.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.applovin.mediation.ads.MaxAdView
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.R
import com.zendador.add_ons.core.data.ApiError
import com.zendador.add_ons.core.data.Result
import com.zendador.add_ons.utils.PurchaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A screen on a data-binding layout: inflates getResLayoutId, then calls initViews and subscribeUI.
 * Its loading indicator is the layout's ln_loading view.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    /** Kept so a load started before the view exists still shows once it does. */
    private var isLoading = false

    /**
     * Null while the user is premium or no banner has been added yet.
     */
    private var bannerAdView: MaxAdView? = null

    abstract fun getResLayoutId(): Int

    abstract fun initViews()

    abstract fun subscribeUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getResLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and listeners are set up before the observers start delivering data.
        initViews()
        subscribeUI()
        if (isLoading) showLoading(true)
    }

    override fun onStart() {
        super.onStart()
        // Sticky subscription: the last PurchaseMessageEvent posted is delivered as soon as the
        // fragment registers. Registration needs the @Subscribe method below.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop so no event arrives while the fragment is stopped;
        // EventBus throws if a subscriber registers twice.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    open fun showLoading(isShow: Boolean) {
        isLoading = isShow
        // view is null before onCreateView and after onDestroyView; only the flag changes then,
        // and onViewCreated applies it later.
        view?.findViewById<View>(R.id.ln_loading)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open fun isShowLoading() = isLoading

    /**
     * requireActivity throws when the fragment is not attached.
     */
    protected fun isPremium() = (requireActivity().application as AddOnApplication).isPremium

    /** A purchase has finished: a premium user keeps no banner. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onMessageEvent(event: PurchaseMessageEvent) {
        if (isPremium()) {
            // Stops the banner's timed reloads before its view is taken out of the container.
            bannerAdView?.stopAutoRefresh()
            (bannerAdView?.parent as? ViewGroup)?.removeView(bannerAdView)
            bannerAdView = null
        }
    }

    fun initApplovinBannerAd(adUnitId: String, container: ViewGroup) {
        // Premium users get no banner, and bannerAdView stays as it was.
        if (isPremium()) return
        bannerAdView = MaxAdView(adUnitId, requireContext()).also {
            container.addView(it)
            it.loadAd()
        }
    }

    fun <T> handleNetworkResult(
        result: Result<T>,
        success: (Result.Success<T>) -> Unit,
        error: (ApiError) -> Unit,
        loading: () -> Unit
    ) {
        // Failure is turned into an ApiError from its code and message; SuccessEmptyBody runs none
        // of the three callbacks.
        when (result) {
            is Result.Success -> success(result)
            is Result.Failure -> error(ApiError(result.code, result.errorMessage))
            is Result.Loading -> loading()
            is Result.SuccessEmptyBody -> Unit
        }
    }

    /** Shows the child fragment tagged tag in containerId, creating it the first time, and hides the others. */
    protected fun showChildFragment(containerId: Int, tag: String, create: () -> Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // Hides every child, including the one about to be shown; a show later in the same
        // transaction reverses that for it.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        // Looking up by tag keeps one instance per tag, with its state, across switches.
        val fragment = childFragmentManager.findFragmentByTag(tag)
        if (fragment == null) transaction.add(containerId, create(), tag) else transaction.show(fragment)
        // commit applies the change on a later main-thread pass, and committing after state is
        // saved throws IllegalStateException.
        transaction.commit()
    }
}
