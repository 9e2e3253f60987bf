/*
 * Holds a static ExportViewModel-typed field and a string equal to ExportViewModel's fully
 * qualified class name.
 */
package dev.calsator.photok.gallery.ui.menu;

public final class ExportViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static ExportViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.ui.menu.ExportViewModel";
}
