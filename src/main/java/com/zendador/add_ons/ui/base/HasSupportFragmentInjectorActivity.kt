/*
 * Lets fragments reach their injector through the activity: Dagger fills fragmentInjector, and
 * androidInjector hands it to AndroidSupportInjection.
 */
package com.zendador.add_ons.ui.base

import androidx.appcompat.app.AppCompatActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** An activity whose fragments AndroidSupportInjection injects through fragmentInjector. */
abstract class HasSupportFragmentInjectorActivity : AppCompatActivity(), HasAndroidInjector {
    /**
     * lateinit: it must be injected before any fragment attaches.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector
}
