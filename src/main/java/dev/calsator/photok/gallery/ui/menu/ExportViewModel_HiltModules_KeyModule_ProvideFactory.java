/*
 * A Provider whose get() returns Boolean.TRUE on every call. InstanceHolder keeps one shared
 * instance, which the JVM creates the first time the holder class is initialized.
 */
package dev.calsator.photok.gallery.ui.menu;

import dagger.internal.Provider;

public final class ExportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static final ExportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
