/*
 * Provider whose get() always yields Boolean.TRUE. Its one reusable instance lives in
 * InstanceHolder, so it is created on first access to that nested class.
 */
package dev.calsator.photok.onboarding.ui;

import dagger.internal.Provider;

public final class AddFirstPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final AddFirstPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddFirstPhotosViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
