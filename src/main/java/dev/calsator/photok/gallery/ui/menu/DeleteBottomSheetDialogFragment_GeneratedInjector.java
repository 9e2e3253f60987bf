package dev.calsator.photok.gallery.ui.menu;

/**
 * Empty interface naming the injection point for DeleteBottomSheetDialogFragment.
 */
public interface DeleteBottomSheetDialogFragment_GeneratedInjector {
}
