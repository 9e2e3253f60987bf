/*
 * Models UI events as implementations of one interface. Its single event, ToggleOverrideHasPro,
 * carries a boolean and compares by value, so two events with the same flag are equal and hash
 * alike.
 */
package dev.calsator.photok.devsettings.ui;

public interface DevSettingsUiEvent {
  public static final class ToggleOverrideHasPro implements DevSettingsUiEvent {
    private final boolean enabled;
    public static final int $stable = 0;

    public ToggleOverrideHasPro(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleOverrideHasPro)) {
            return false;
        }
        ToggleOverrideHasPro event = (ToggleOverrideHasPro) other;
        // Only enabled is compared, so ToggleOverrideHasPro(true) equals any other
        // ToggleOverrideHasPro(true).
        return enabled == event.enabled;
    }

    @java.lang.Override
    public final int hashCode() {
        // Agrees with equals: equal flags give equal hashes.
        return Boolean.hashCode(enabled);
    }

    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public final java.lang.String toString() {
        return "ToggleOverrideHasPro(enabled=" + enabled + ")";
    }
  }
}
