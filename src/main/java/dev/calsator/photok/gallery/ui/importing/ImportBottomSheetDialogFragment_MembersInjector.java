/*
 * Declares a single Dagger Provider field, inAppReviewProvider, with no methods.
 */
package dev.calsator.photok.gallery.ui.importing;

import dagger.internal.Provider;

public final class ImportBottomSheetDialogFragment_MembersInjector {
    private Provider inAppReviewProvider;
}
