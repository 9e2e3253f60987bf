/*
 * Connects the process bottom sheet layout to its fragment and view model. The constructor looks
 * up every view, creates two click callbacks and schedules a first full rebind. The setters and
 * view-model change notices only set bits in a dirty mask. executeBindings then takes and clears
 * that mask under a lock, re-reads only the values whose bits are set, and writes them into the
 * progress texts, progress bar and abort button. Both button clicks route through one method that
 * dispatches on a source id: abort cancels the view model and close dismisses the fragment.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dev.calsator.photok.R;
import dev.calsator.photok.generated.callback.OnClickListener;
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment;
import dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel;

public class DialogBottomSheetProcessBindingImpl extends DialogBottomSheetProcessBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that need a field but have no binding expression to their slots in the
        // bindings array; slots 0 to 6 hold the expression-bound views and buttons, and slots 7 to
        // 12 hold these id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.processLabel, 7);
        sViewsWithIds.put(R.id.processStatusImageView, 8);
        sViewsWithIds.put(R.id.processProcessingIndicator, 9);
        sViewsWithIds.put(R.id.processPercentLayout, 10);
        sViewsWithIds.put(R.id.processFailuresWarnMessage, 11);
        sViewsWithIds.put(R.id.processItemsProgressIndicatorLayout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public DialogBottomSheetProcessBindingImpl(@NonNull View root) {
        // 13 slots cover indices 0 through 12, the highest index used in sViewsWithIds.
        this(root, mapBindings(root, 13));
    }
    private static Object[] mapBindings(View root, int numBindings) {
        return ViewDataBinding.mapBindings(null, root, numBindings, sIncludes, sViewsWithIds);
    }
    private DialogBottomSheetProcessBindingImpl(View root, Object[] bindings) {
        super(root
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Each bound view is kept in a field and its tag is cleared once it has been found.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.processAbortButton.setTag(null);
        this.processCloseButton.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // runs
        synchronized(this) {
                // Bit 0x20 (flag 5) is part of every mask in executeBindings. This one value
                // therefore forces a full refresh and also attaches the click listeners. It
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same reset value as the constructor, so every view is rewritten and the
                // listeners are reattached on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns false for any variable id this layout does not declare. A value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (dev.calsator.photok.BR.context == variableId) {
            setContext((BaseProcessBottomSheetDialogFragment) variable);
        }
        else if (dev.calsator.photok.BR.viewModel == variableId) {
            setViewModel((BaseProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit remains; executeBindings zeroes the mask, so this
            // turns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setContext(@Nullable BaseProcessBottomSheetDialogFragment Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 only feeds the 0x22 checks, so a new fragment refreshes just the abort
            // button's enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.context);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BaseProcessViewModel ViewModel) {
        // Observes the view model in local field slot 0 so its property-change notices reach
        // onFieldChange, replacing whatever was observed in that slot before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0x31, 0x29 and 0x25, so a new view model re-reads all three
            // counts but not the abort state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every notice comes from the view model and
        // localFieldId needs no check.
        return onChangeViewModel((BaseProcessViewModel) object, fieldId);
    }
    private boolean onChangeViewModel(BaseProcessViewModel ViewModel, int fieldId) {
        // BR._all is treated like a brand-new view model (0x1), which re-reads all three counts.
        // Each named property sets only its own bit. Any other id returns false, meaning no rebind
        // is needed.
        if (fieldId == dev.calsator.photok.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.progressPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.current) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.elementsToProcess) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel viewModel = mViewModel;
        dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment context = mContext;
        int progressPercentGetValue = 0;
        int currentGetValue = 0;
        int viewModelElementsToProcessGetValue = 0;
        java.lang.String integerToStringProcessPercentProgressBar = null;
        java.lang.String integerToStringProcessItemsIndicatorCurrent = null;
        boolean contextGetCanAbort = false;
        java.lang.String integerToStringProcessItemsIndicatorTotal = null;

        // 0x3d is the union of the three view-model masks below (0x31, 0x29 and 0x25). When only
        // the context bit 0x2 is set, every view-model read is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {
            // For example, after a BR.current notice only 0x8 is set. Since 0x8 & 0x31 is 0, only
            // the 0x29 branch runs: getCurrent is read and the total text is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model the count stays 0, and the text becomes "0".
                if (viewModel != null) {
                    // read viewModel.getElementsToProcess()
                    viewModelElementsToProcessGetValue = viewModel.getElementsToProcess();
                }
                integerToStringProcessItemsIndicatorTotal = java.lang.String.valueOf(viewModelElementsToProcessGetValue);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCurrent()
                    currentGetValue = viewModel.getCurrent();
                }
                integerToStringProcessItemsIndicatorCurrent = java.lang.String.valueOf(currentGetValue);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProgressPercent()
                    progressPercentGetValue = viewModel.getProgressPercent();
                }
                // The percentage is shown as plain digits, and the same int drives the progress
                // bar further down.
                integerToStringProcessPercentProgressBar = java.lang.String.valueOf(progressPercentGetValue);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Without a fragment the value stays false, so the abort button is disabled.
                if (context != null) {
                    // read context.getCanAbort()
                    contextGetCanAbort = context.getCanAbort();
                }
        }
        // Each write uses the same mask as its read, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, integerToStringProcessItemsIndicatorCurrent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, integerToStringProcessItemsIndicatorTotal);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, integerToStringProcessPercentProgressBar);
            this.mboundView2.setProgress(progressPercentGetValue);
        }
        // Listeners are attached only on the initial or invalidateAll pass. They look up mContext
        // and mViewModel at click time, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.processAbortButton.setOnClickListener(mCallback1);
            this.processCloseButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.processAbortButton.setEnabled(contextGetCanAbort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // context
        dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessBottomSheetDialogFragment context = mContext;
        // viewModel
        dev.calsator.photok.uicomponnets.base.processdialogs.BaseProcessViewModel viewModel = mViewModel;

        // Id 2 is the close button and id 1 is abort. A null target or an unmatched id makes the
        // click do nothing.
        switch (sourceId) {
            case 2: {
                if (context != null) {
                    context.dismiss();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.cancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.progressPercent
        flag 3 (0x8L): viewModel.current
        flag 4 (0x10L): viewModel.elementsToProcess
        flag 5 (0x20L): null
    flag mapping end*/
}
