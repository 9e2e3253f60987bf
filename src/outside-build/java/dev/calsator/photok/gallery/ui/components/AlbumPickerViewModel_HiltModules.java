/*
 * Registers the album picker view model with Dagger's map multibindings through two modules. One
 * binds the view model as a ViewModel entry, and the other adds a true flag entry, both keyed by
 * the view model's class.
 */
package dev.calsator.photok.gallery.ui.components;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlbumPickerViewModel_HiltModules {
  private AlbumPickerViewModel_HiltModules() {
  }

  // Abstract binding: the map entry returns the view model Dagger constructs, typed as ViewModel,
  // under the class key.
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlbumPickerViewModel.class)
    public abstract ViewModel binds(AlbumPickerViewModel vm);
  }

  // Adds an entry for the same class key whose value is a fixed boolean.
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlbumPickerViewModel.class)
    public static boolean provide() {
      // The value is constant; only the presence of this class key in the map carries meaning.
      return true;
    }
  }
}
