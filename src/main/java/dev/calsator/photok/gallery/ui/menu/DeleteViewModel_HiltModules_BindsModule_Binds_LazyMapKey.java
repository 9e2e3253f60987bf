/*
 * Holds a static DeleteViewModel-typed field and a string equal to DeleteViewModel's fully
 * qualified class name.
 */
package dev.calsator.photok.gallery.ui.menu;

public final class DeleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DeleteViewModel keepFieldType;
    public static String lazyClassKeyName = "dev.calsator.photok.gallery.ui.menu.DeleteViewModel";
}
