/*
 * Connects the app-visibility toggle layout to its dialog and view model. The constructor finds
 * the views, creates one click callback and schedules a full first rebind. Setters and view-model
 * property notices set dirty bits, and executeBindings reads only the marked values into the
 * title, state text, button, hint views and launch-code text. A button click asks for confirmation
 * through the shared Dialogs object and toggles visibility only from its callback.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dev.calsator.photok.R;
import dev.calsator.photok.generated.callback.OnClickListener;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityDialog;
import dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogToggleAppVisibilityBindingImpl extends DialogToggleAppVisibilityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container needs an id-only slot (7); slots 0 to 6 hold the
        // expression-bound layouts, texts and button.
        sViewsWithIds.put(R.id.dialogHideAppFragmentContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public DialogToggleAppVisibilityBindingImpl(@NonNull View root) {
        // 8 slots cover indices 0 through 7.
        this(root, mapBindings(root, 8));
    }
    private static Object[] mapBindings(View root, int numBindings) {
        return ViewDataBinding.mapBindings(null, root, numBindings, sIncludes, sViewsWithIds);
    }
    private DialogToggleAppVisibilityBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // runs
        synchronized(this) {
                // Bit 0x80 (flag 7) appears in every mask of executeBindings, so this value alone
                // rewrites every view and attaches the button listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same reset as the constructor, so the next pass redoes everything,
                // including attaching the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare.
        boolean variableSet = true;
        if (dev.calsator.photok.BR.context == variableId) {
            setContext((ToggleAppVisibilityDialog) variable);
        }
        else if (dev.calsator.photok.BR.viewModel == variableId) {
            setViewModel((ToggleAppVisibilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setContext(@Nullable ToggleAppVisibilityDialog Context) {
        this.mContext = Context;
        // Bit 0x2 matches no mask in executeBindings, so setting the dialog only records it for
        // the click handler. The rebind it requests writes nothing.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.context);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ToggleAppVisibilityViewModel ViewModel) {
        // Registers the view model in local field slot 0 so its property notices reach
        // onFieldChange, replacing the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every view-model mask, so a new model re-reads all six values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every notice is about the view model.
        return onChangeViewModel((ToggleAppVisibilityViewModel) object, fieldId);
    }
    private boolean onChangeViewModel(ToggleAppVisibilityViewModel ViewModel, int fieldId) {
        // secretLaunchCode has no bit of its own. It is re-read only for a new view model, a
        // BR._all notice or a full invalidate (mask 0x81). Ids not listed return false.
        if (fieldId == dev.calsator.photok.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.currentState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.buttonEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.buttonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == dev.calsator.photok.BR.hintVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a notice that arrives mid-pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityViewModel viewModel = mViewModel;
        // viewModel.getButtonEnabled()
        boolean viewModelGetButtonEnabled = false;
        // viewModel.secretLaunchCode()
        java.lang.String viewModelSecretLaunchCode = null;
        // viewModel.getButtonText()
        java.lang.String viewModelGetButtonText = null;
        // viewModel.getHintVisibility()
        int viewModelGetHintVisibility = 0;
        // viewModel.getCurrentState()
        java.lang.String viewModelGetCurrentState = null;
        // viewModel.getTitle()
        java.lang.String viewModelGetTitle = null;

        // 0xfd is the union of all view-model masks: every bit up to 0x80 except the context bit
        // 0x2.
        if ((dirtyFlags & 0xfdL) != 0) {
            // For example, a hintVisibility notice sets 0x40. Only 0xc1 shares that bit, so only
            // the visibility is read, and it is applied to views 4 and 5.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // Without a view model the value stays 0, which is View.VISIBLE, so the hint
                    // shows.
                    if (viewModel != null) {
                        // read viewModel.getHintVisibility()
                        viewModelGetHintVisibility = viewModel.getHintVisibility();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secretLaunchCode()
                        viewModelSecretLaunchCode = viewModel.secretLaunchCode();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCurrentState()
                        viewModelGetCurrentState = viewModel.getCurrentState();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelGetTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonText()
                        viewModelGetButtonText = viewModel.getButtonText();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // Without a view model the button stays disabled (false).
                    if (viewModel != null) {
                        // read viewModel.getButtonEnabled()
                        viewModelGetButtonEnabled = viewModel.getButtonEnabled();
                    }
            }
        }
        // Each write uses the same mask as its read, so only recomputed values reach the views.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelSecretLaunchCode);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetCurrentState);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGetTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetButtonText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.mboundView3.setEnabled(viewModelGetButtonEnabled);
        }
        // One int shows or hides both the hint text and its layout together.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView4.setVisibility(viewModelGetHintVisibility);
            this.mboundView5.setVisibility(viewModelGetHintVisibility);
        }
        // The listener is attached only on the full pass, since it reads the dialog at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // context
        dev.calsator.photok.settings.ui.hideapp.ToggleAppVisibilityDialog context = mContext;

        // A click before the dialog has been set does nothing. The confirm text comes from the
        // dialog's own getViewModel(), not from mViewModel.
        if (context != null) {
            // read context.requireContext()
            android.content.Context contextRequireContext = context.requireContext();


            // read dev.calsator.photok.uicomponnets.Dialogs.INSTANCE
            dev.calsator.photok.uicomponnets.Dialogs dialogsInstance = dev.calsator.photok.uicomponnets.Dialogs.INSTANCE;

            // toggleAppVisibility runs only when showConfirmToggleVisibility invokes this
            // callback, never directly on the click.
            dialogsInstance.showConfirmToggleVisibility(contextRequireContext, context.getViewModel().getConfirmText(), new Function0<Unit>() {

                @Override
                public Unit invoke() {


                    context.toggleAppVisibility();
                    return null;
                }
            });
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.currentState
        flag 4 (0x10L): viewModel.buttonEnabled
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel.hintVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
