package dev.calsator.photok.gallery.ui.menu;

/**
 * Empty interface naming the injection point for ExportBottomSheetDialogFragment.
 */
public interface ExportBottomSheetDialogFragment_GeneratedInjector {
}
