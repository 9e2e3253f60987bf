/*
 * Two constants, Skip then ImportAgain, plus an entries list built from values() in declaration
 * order.
 */
package dev.calsator.photok.backup.ui.restore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DuplicateHandling {
    Skip,
    ImportAgain;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    DuplicateHandling() {}
}
