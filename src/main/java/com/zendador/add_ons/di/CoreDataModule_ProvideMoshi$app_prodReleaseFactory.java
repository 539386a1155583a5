/*
 * Supplies the Moshi binding to a Dagger graph by delegating to CoreDataModule on each get() call.
 * It has no dependencies of its own and caches nothing.
 */
package com.zendador.add_ons.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreDataModule_ProvideMoshi$app_prodReleaseFactory implements Factory<Moshi> {
  private final CoreDataModule module;

  public CoreDataModule_ProvideMoshi$app_prodReleaseFactory(CoreDataModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$app_prodRelease(module);
  }

  public static CoreDataModule_ProvideMoshi$app_prodReleaseFactory create(CoreDataModule module) {
    return new CoreDataModule_ProvideMoshi$app_prodReleaseFactory(module);
  }

  public static Moshi provideMoshi$app_prodRelease(CoreDataModule instance) {
    // A null Moshi from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi$app_prodRelease());
  }
}
