/*
 * Empty final class with no members, so it contributes no behaviour.
 */
package dev.calsator.photok.sort.ui;

public final class SortUiExtensionsKt {
}
