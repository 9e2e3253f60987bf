package dev.calsator.photok.settings.domain.models;

/**
 * Settings enum member
 */
public interface SettingsEnum {

    /**
     * Get the value of the [SettingsEnum].
     *
     * @return Value as [String].
     */
    String getValue();

    /**
     * Getter for [SettingsEnum] label.
     *
     * @return Label as resource-id.
     */
    int getLabel();
}
