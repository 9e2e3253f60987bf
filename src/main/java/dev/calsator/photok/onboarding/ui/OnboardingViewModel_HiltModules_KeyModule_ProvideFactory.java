/*
 * Provider whose get() always yields Boolean.TRUE. Its one reusable instance lives in
 * InstanceHolder, which is initialised on first access.
 */
package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
