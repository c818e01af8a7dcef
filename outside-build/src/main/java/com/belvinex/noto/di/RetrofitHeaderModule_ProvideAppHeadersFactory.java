/*
 * Supplies AppHeaders through Dagger by calling provideAppHeaders on a RetrofitHeaderModule with a
 * PreferenceStorage taken from its provider. create() builds the factory, and the static
 * provideAppHeaders lets callers use the same path without a factory instance.
 */
package com.belvinex.noto.di;

import com.belvinex.shared.data.net.AppHeaders;
import com.belvinex.shared.data.prefs.PreferenceStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitHeaderModule_ProvideAppHeadersFactory implements Factory<AppHeaders> {
  private final RetrofitHeaderModule module;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public RetrofitHeaderModule_ProvideAppHeadersFactory(RetrofitHeaderModule module,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.module = module;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AppHeaders get() {
    // The provider is queried and the module called again on every get(). This class keeps no
    // cached instance.
    return provideAppHeaders(module, preferenceStorageProvider.get());
  }

  public static RetrofitHeaderModule_ProvideAppHeadersFactory create(RetrofitHeaderModule module,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new RetrofitHeaderModule_ProvideAppHeadersFactory(module, preferenceStorageProvider);
  }

  public static AppHeaders provideAppHeaders(RetrofitHeaderModule instance,
      PreferenceStorage preferenceStorage) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AppHeaders
    // never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppHeaders(preferenceStorage));
  }
}
