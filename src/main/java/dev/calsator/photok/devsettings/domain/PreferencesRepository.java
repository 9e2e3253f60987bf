/*
 * Contract for setting, removing and observing typed preference values, each addressed by a file
 * name and a key.
 */
package dev.calsator.photok.devsettings.domain;

import kotlinx.coroutines.flow.Flow;

public interface PreferencesRepository {
  void putString(String value, String file, String key);

  void putInt(int value, String file, String key);

  /**
   * The value comes last here, unlike in the other put methods, so positional arguments cannot be
   * copied across unchanged.
   */
  void putBoolean(String file, String key, boolean value);

  void putFloat(float value, String file, String key);

  void putLong(long value, String file, String key);

  void remove(String file, String key);

  Flow observeFiles();
}
