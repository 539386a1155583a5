/*
 * Builds the MoshiConverterFactory binding from a Moshi instance, so it depends on the Moshi
 * binding being resolvable first. Each get() asks the Moshi provider for an instance and passes it
 * to CoreDataModule's provideMoshiConverterFactory, which returns the converter factory.
 */
package com.zendador.add_ons.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class CoreDataModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final CoreDataModule module;

  private final Provider<Moshi> moshiProvider;

  public CoreDataModule_ProvideMoshiConverterFactoryFactory(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Moshi is resolved before the module method runs, so any failure while building Moshi
    // surfaces from this call.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static CoreDataModule_ProvideMoshiConverterFactoryFactory create(CoreDataModule module,
      Provider<Moshi> moshiProvider) {
    return new CoreDataModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(CoreDataModule instance,
      Moshi moshi) {
    // The module result is checked for null, so a null converter factory throws here instead of
    // reaching the Retrofit setup.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory(moshi));
  }
}
