/*
 * Nests two empty classes with no members, an abstract BindsModule and a final KeyModule.
 */
package dev.calsator.photok.gallery.ui.importing;

public final class ImportViewModel_HiltModules {

    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
