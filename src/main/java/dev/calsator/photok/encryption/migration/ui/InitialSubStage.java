/*
 * Four ordered sub-stages, each holding a fixed integer that matches its position, from 0 for
 * INITIAL through 3 for READY.
 */
package dev.calsator.photok.encryption.migration.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InitialSubStage {
    INITIAL(0),
    BACKUP(1),
    PERMISSION(2),
    READY(3);
    
    private final int value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    InitialSubStage(int value) {
        this.value = value;
    }
    
    public final int getValue() {
        return value;
    }
}
