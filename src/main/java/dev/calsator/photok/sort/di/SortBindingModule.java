/*
 * Empty interface declaring no methods or constants; it binds nothing itself.
 */
package dev.calsator.photok.sort.di;

public interface SortBindingModule {
}
