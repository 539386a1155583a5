/*
 * Supplies LocalDataSource to the injection graph: get() takes a DataDao from the stored provider
 * and passes it to newInstance.
 */
package com.zendador.add_ons.core.repository.local;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LocalDataSource from the DAO provider; each get() creates a new instance.
 */
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<DataDao> dataDaoProvider;

  public LocalDataSource_Factory(Provider<DataDao> dataDaoProvider) {
    this.dataDaoProvider = dataDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    // The DAO provider is asked on each call; newInstance also serves callers that already have a
    // DataDao.
    return newInstance(dataDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<DataDao> dataDaoProvider) {
    return new LocalDataSource_Factory(dataDaoProvider);
  }

  public static LocalDataSource newInstance(DataDao dataDao) {
    return new LocalDataSource(dataDao);
  }
}
