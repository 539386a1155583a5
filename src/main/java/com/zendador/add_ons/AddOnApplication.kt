/*
 * Sets up dependency injection, the RevenueCat billing client and banner ads for the whole app.
 * onCreate first builds the Dagger component and injects this object, which fills
 * dispatchingAndroidInjector. androidInjector() hands that injector out, so the lifecycle
 * callbacks registered next can inject activities and fragments. Activities are injected as they
 * are created. Each FragmentActivity's fragment manager then injects Injectable fragments on
 * attach, nested ones included.
 */
package com.zendador.add_ons

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.revenuecat.purchases.Purchases
import com.zendador.add_ons.di.DaggerAppComponent
import com.zendador.add_ons.di.Injectable
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddOnApplication : Application(), HasAndroidInjector {
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /** Set only from the billing answers. */
    var isPremium = false

    /** The detail screen's banner comes from AdMob when true, from AppLovin otherwise. */
    val showAdmobBannerAd = true

    /** Milliseconds before the upgrade screen shows its close button. */
    val upgradeDelay = 3000L

    override fun onCreate() {
        super.onCreate()
        // Must run before any activity is created, because AndroidInjection.inject reads
        // androidInjector(), which returns this lateinit field.
        DaggerAppComponent.builder().application(this).build().inject(this)
        Purchases.configure(this, "YOUR_REVENUECAT_API_KEY")
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Activities that don't implement HasAndroidInjector get neither activity nor
                // fragment injection.
                if (activity !is HasAndroidInjector) return
                AndroidInjection.inject(activity)
                // Fragments are injected once attached, before their onCreate reads an injected field.
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        // Fires for child fragments as well, because the callbacks are registered
                        // recursively; fragments that aren't Injectable are left alone.
                        override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            if (f is Injectable) AndroidSupportInjection.inject(f)
                        }
                    }, true
                )
            }

            // The other lifecycle events need no work.
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Returns an AdView with the given size and the app's banner unit id; it has no ad loaded and
     * no parent, so the caller loads it and places it.
     */
    fun getBannerAdView(context: Context, adSize: AdSize) = AdView(context).apply {
        setAdSize(adSize)
        adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID"
    }
}
