/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package dev.calsator.photok.devsettings.di;

public interface DevSettingsModule {
}
