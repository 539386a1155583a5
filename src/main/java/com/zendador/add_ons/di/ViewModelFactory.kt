/*
 * ViewModelProvider calls create with a class, and that class is looked up as a key in the
 * injected map.
 */
package com.zendador.add_ons.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/** Builds each view model from the graph's map of view model providers. */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches the exact class only: a subclass or an unbound class throws
        // IllegalArgumentException.
        val creator = creators[modelClass] ?: throw IllegalArgumentException("Unknown view model $modelClass")
        // Each get runs the provider again, and the cast holds because each key is bound to a
        // provider of that same class.
        return creator.get() as T
    }
}
