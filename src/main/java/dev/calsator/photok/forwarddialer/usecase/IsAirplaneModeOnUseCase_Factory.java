/*
 * Dagger provider that builds a new IsAirplaneModeOnUseCase on each get, fetching the Context from
 * the wrapped provider at that moment.
 */
package dev.calsator.photok.forwarddialer.usecase;

import android.content.Context;

import dagger.internal.Provider;

public final class IsAirplaneModeOnUseCase_Factory implements Provider {
    private Provider contextProvider;

    public IsAirplaneModeOnUseCase_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new IsAirplaneModeOnUseCase((Context) this.contextProvider.get());
    }
}
