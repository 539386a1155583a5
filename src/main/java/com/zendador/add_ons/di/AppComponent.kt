/*
 * Declares a singleton-scoped Dagger component built from the dagger.android support injection
 * module and two app modules. Its builder takes the Application instance before build creates the
 * graph. The graph then fills the injected members of the application object and the main
 * activity.
 */
package com.zendador.add_ons.di

import android.app.Application
import com.zendador.add_ons.AddOnApplication
import com.zendador.add_ons.ui.mainComponent.MainActivity
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/** The app's object graph; DaggerAppComponent is its generated implementation, kept in the tree. */
@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, CoreDataModule::class])
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * The bound Application can be injected anywhere in the graph; build fails if this call is
         * skipped.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(addOnApplication: AddOnApplication)

    fun inject(mainActivity: MainActivity)
}
