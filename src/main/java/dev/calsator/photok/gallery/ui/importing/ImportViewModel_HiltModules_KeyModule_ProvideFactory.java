/*
 * A Provider whose get() returns Boolean.TRUE on every call. InstanceHolder keeps one shared
 * instance, which the JVM creates the first time the holder class is initialized.
 */
package dev.calsator.photok.gallery.ui.importing;

import dagger.internal.Provider;

public final class ImportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final ImportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
