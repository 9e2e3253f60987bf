package dev.calsator.photok.recovery.ui;

public final class RecoveryPhraseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static RecoveryPhraseViewModel keepFieldType;
    /**
     * Must stay equal to RecoveryPhraseViewModel's fully qualified class name.
     */
    public static String lazyClassKeyName = "dev.calsator.photok.recovery.ui.RecoveryPhraseViewModel";
}
