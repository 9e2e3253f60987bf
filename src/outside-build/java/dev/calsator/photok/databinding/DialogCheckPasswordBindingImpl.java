/*
 * Binds the check-password dialog to a CheckPasswordViewModel. The old-password field shows the
 * model's oldPassword, typed text flows back through an InverseBindingListener, and the check
 * button is enabled only while that text is not empty. setViewModel and the model's property
 * changes set bits in mDirtyFlags, and executeBindings consumes them. Bit 0x1 or 0x4 re-reads
 * oldPassword, and the full pass marked by 0x8 attaches the click listener and text watcher. A
 * click calls checkOld on whichever model is current.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.R;

public class DialogCheckPasswordBindingImpl extends DialogCheckPasswordBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // loadingOverlay and the wrong-password label have ids but no binding expression. They get
        // slots 3 and 4, after the tagged root (0), field (1) and button (2).
        sViewsWithIds.put(R.id.loadingOverlay, 3);
        sViewsWithIds.put(R.id.checkPasswordOldPasswordWrongLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;

    public DialogCheckPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCheckPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (dev.calsator.photok.uicomponnets.PasswordEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.checkPasswordCheckOldButton.setTag(null);
        this.checkPasswordOldPasswordEditText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because the 0xd mask in executeBindings includes
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (dev.calsator.photok.BR.viewModel == variableId) {
            setViewModel((dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel) variable);
        }
        else if (dev.calsator.photok.BR.context == variableId) {
            setContext((dev.calsator.photok.settings.ui.checkpassword.CheckPasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel ViewModel) {
        // Moves observation to the new model and marks 0x1, so the next pass re-reads oldPassword
        // from it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.viewModel);
        super.requestRebind();
    }
    public void setContext(@Nullable dev.calsator.photok.settings.ui.checkpassword.CheckPasswordDialog Context) {
        // Stores the dialog only: nothing in this class reads it, and no rebind follows.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel ViewModel, int fieldId) {
        // BR._all sets the model bit 0x1, and field id 16 sets 0x4, which the flag mapping lists
        // as viewModel.oldPassword. Both bits fall inside the 0xd mask, so either leads to a
        // re-read. Any other id returns false and causes no rebind.
        if (fieldId == dev.calsator.photok.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelOldPassword = null;
        boolean viewModelOldPasswordIsEmpty = false;
        boolean viewModelOldPasswordNotEmpty = false;

        // 0xd is 0x8 | 0x4 | 0x1: a full pass, an oldPassword change or a new model. A context
        // change (0x2) falls outside it and does nothing here.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.oldPassword
                viewModelOldPassword = viewModel.getOldPassword();
            }
            // Worked cases: an empty field gives isEmpty true, so the button below is disabled,
            // while a non-empty one such as abc enables it.
            if (viewModelOldPassword != null) {
                // read viewModel.oldPassword.isEmpty()
                viewModelOldPasswordIsEmpty = viewModelOldPassword.isEmpty();
            }
            // a missing password does not count as empty
            viewModelOldPasswordNotEmpty = !viewModelOldPasswordIsEmpty;
        }
        // Uses the same mask as above, so the enabled state and the field text always change
        // together, from the same read.
        if ((dirtyFlags & 0xdL) != 0) {

            this.checkPasswordCheckOldButton.setEnabled(viewModelOldPasswordNotEmpty);
            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextValueAdapter(this.checkPasswordOldPasswordEditText, viewModelOldPassword);
        }
        // The full pass attaches the click listener and text watcher once; later passes leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkPasswordCheckOldButton.setOnClickListener(mCallback17);
            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.checkPasswordOldPasswordEditText, null, checkPasswordOldPasswordEditTextandroidTextAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.checkOld();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkPasswordOldPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's current text into the model on every text change. If the model then
        // reports field 16, the next pass re-evaluates whether the button is enabled.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.setOldPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = checkPasswordOldPasswordEditText.getGetTextValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.settings.ui.checkpassword.CheckPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setOldPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.oldPassword
        flag 3 (0x8L): null
    flag mapping end*/
}
