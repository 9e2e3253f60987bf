package dev.calsator.photok.recovery.ui;

public final class RecoveryPhraseRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RecoveryPhraseRestoreViewModel keepFieldType;
    /**
     * Must stay equal to RecoveryPhraseRestoreViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.recovery.ui.RecoveryPhraseRestoreViewModel";
}
