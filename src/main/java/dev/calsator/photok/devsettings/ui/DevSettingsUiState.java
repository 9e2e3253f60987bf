/*
 * Immutable screen state holding one flag, overrideHasPro. equals, hashCode and toString all
 * derive from that flag, so two states with the same flag are interchangeable.
 */
package dev.calsator.photok.devsettings.ui;

public final class DevSettingsUiState {
    private final boolean overrideHasPro;
    public static final int $stable = 0;

    public DevSettingsUiState(boolean overrideHasPro) {
        this.overrideHasPro = overrideHasPro;
    }

    public final boolean getOverrideHasPro() {
        return overrideHasPro;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevSettingsUiState)) {
            return false;
        }
        DevSettingsUiState state = (DevSettingsUiState) other;
        // The class is final, so instanceof accepts only DevSettingsUiState itself, and equality
        // comes down to the one flag.
        return overrideHasPro == state.overrideHasPro;
    }

    @java.lang.Override
    public final int hashCode() {
        return Boolean.hashCode(overrideHasPro);
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        // Prints, for example, DevSettingsUiState(overrideHasPro=false).
        return "DevSettingsUiState(overrideHasPro=" + overrideHasPro + ")";
    }
}
