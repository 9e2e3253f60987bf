/*
 * Holds a static ImportViewModel-typed field and a public string equal to ImportViewModel's fully
 * qualified class name.
 */
package dev.calsator.photok.gallery.ui.importing;

public final class ImportViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static ImportViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.ui.importing.ImportViewModel";
}
