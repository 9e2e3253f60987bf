/*
 * Declares the abstract binding for the process bottom sheet. It holds typed references to the
 * sheet's abort and close buttons, label, progress layouts, spinner and status image. It also
 * declares two bindable variables, a dialog fragment and a process view model. The subclass
 * implements their setters so that new values, or changes inside the view model, are pushed into
 * those views on the next binding pass.
 */
package dev.calsator.photok.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel;

public abstract class DialogBottomSheetProcessBinding extends ViewDataBinding {
  @NonNull
  public final Button processAbortButton;

  @NonNull
  public final Button processCloseButton;

  @NonNull
  public final TextView processFailuresWarnMessage;

  @NonNull
  public final LinearLayout processItemsProgressIndicatorLayout;

  @NonNull
  public final TextView processLabel;

  @NonNull
  public final LinearLayout processPercentLayout;

  @NonNull
  public final ProgressBar processProcessingIndicator;

  @NonNull
  public final ImageView processStatusImageView;

  /**
   * Dialog fragment that the close click dismisses and whose getCanAbort result enables or
   * disables the abort button; null until a caller sets it.
   */
  @Bindable
  protected BaseProcessBottomSheetDialogFragment mContext;

  /**
   * Process view model whose element count, current item and percentage are shown; the abort click
   * calls its cancel.
   */
  @Bindable
  protected BaseProcessViewModel mViewModel;

  public DialogBottomSheetProcessBinding(View _root, Button processAbortButton,
      Button processCloseButton, TextView processFailuresWarnMessage,
      LinearLayout processItemsProgressIndicatorLayout, TextView processLabel,
      LinearLayout processPercentLayout, ProgressBar processProcessingIndicator,
      ImageView processStatusImageView) {
    // No binding component is passed, and one local field slot is reserved; the subclass uses slot
    // 0 to observe the view model for property changes.
    super(null, _root, 1);
    this.processAbortButton = processAbortButton;
    this.processCloseButton = processCloseButton;
    this.processFailuresWarnMessage = processFailuresWarnMessage;
    this.processItemsProgressIndicatorLayout = processItemsProgressIndicatorLayout;
    this.processLabel = processLabel;
    this.processPercentLayout = processPercentLayout;
    this.processProcessingIndicator = processProcessingIndicator;
    this.processStatusImageView = processStatusImageView;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind rather than touching
   * views directly.
   */
  public abstract void setContext(@Nullable BaseProcessBottomSheetDialogFragment context);

  public abstract void setViewModel(@Nullable BaseProcessViewModel viewModel);
}
