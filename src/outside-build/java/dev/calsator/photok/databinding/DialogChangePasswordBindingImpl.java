/*
 * Connects the change-password dialog layout to a ChangePasswordViewModel in both directions. The
 * three PasswordEditText fields show the model's oldPassword, newPassword and newPasswordConfirm,
 * and text typed into them is written back through InverseBindingListeners. Changes are recorded
 * as bits in mDirtyFlags, either by setViewModel or by the observed model through onFieldChange.
 * executeBindings later consumes those bits and refreshes only the affected fields. The two
 * buttons share one callback class whose source ids 1 and 2 send clicks to checkOld and checkNew.
 * The 0x20 bit set by invalidateAll triggers a full pass that also attaches the click listeners
 * and text watchers.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.R;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 11 in the bindings
        // array. Slots 0 to 5 hold the root and the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingOverlay, 6);
        sViewsWithIds.put(R.id.changePasswordOldPasswordLayout, 7);
        sViewsWithIds.put(R.id.changePasswordOldStatusIcon, 8);
        sViewsWithIds.put(R.id.changePasswordOldPasswordWrongLabel, 9);
        sViewsWithIds.put(R.id.changePasswordNewPasswordLayout, 10);
        sViewsWithIds.put(R.id.changePasswordNewPasswordNotEqualLabel, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each click callback carries a source id (2 for this one, 1 for mCallback9), and
     * _internalCallbackOnClick switches on that id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public DialogChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 12 slots, which is the highest
        // index used below (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, which setViewModel
        // registers in slot 0. Each cast picks a view from its fixed slot; for example,
        // bindings[5] is the change button and bindings[1] is the old-password field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (dev.calsator.photok.uicomponnets.PasswordEditText) bindings[4]
            , (dev.calsator.photok.uicomponnets.PasswordEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (dev.calsator.photok.uicomponnets.PasswordEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // The tags on the bound views are cleared once mapBindings has located them.
        this.changePasswordButton.setTag(null);
        this.changePasswordCheckOldButton.setTag(null);
        this.changePasswordNewPasswordConfirmEditText.setTag(null);
        this.changePasswordNewPasswordEditText.setTag(null);
        this.changePasswordOldPasswordEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        mCallback9 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with just 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit left by a change that
            // arrived after the last pass.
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
            // viewModel selects the view model and context the dialog; any other id is left alone
            // and reported with false.
            setViewModel((dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else if (dev.calsator.photok.BR.context == variableId) {
            setContext((dev.calsator.photok.settings.ui.changepassword.ChangePasswordDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel ViewModel) {
        // updateRegistration moves the slot 0 observation to the new model, so onFieldChange then
        // receives that model's property changes. The lock guards mDirtyFlags against a concurrent
        // executeBindings.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.viewModel);
        super.requestRebind();
    }
    public void setContext(@Nullable dev.calsator.photok.settings.ui.changepassword.ChangePasswordDialog Context) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and nothing in
        // this class reads mContext.
        this.mContext = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel ViewModel, int fieldId) {
        // A change to the whole model (BR._all) sets 0x1, which every field mask includes, so all
        // three texts are re-read. Per the flag mapping below, each single id maps to its own bit:
        // 16 to 0x4 (oldPassword), 14 to 0x8 (newPassword) and 15 to 0x10 (newPasswordConfirm).
        // Returning true tells the caller a rebind is needed; an unknown id returns false.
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
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass therefore sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordConfirm = null;
        dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelNewPassword = null;
        java.lang.String viewModelOldPassword = null;

        // 0x3d is the union of the three field masks (0x31 | 0x29 | 0x25). Each field mask is that
        // property's bit plus 0x1 (new model) and 0x20 (full refresh). For example, a newPassword
        // change gives dirtyFlags 0x8, which matches 0x29 but not 0x31 or 0x25, so only
        // newPassword is read and pushed. With a null model the strings stay null, and null is
        // what gets pushed to the fields.
        if ((dirtyFlags & 0x3dL) != 0) {

            if (((dirtyFlags & 0x31L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.newPasswordConfirm
                        viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPassword();
                    }
            }
        }
        // Runs only on a full pass, so the click listeners and text watchers are attached once
        // rather than on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.changePasswordButton.setOnClickListener(mCallback10);
            this.changePasswordCheckOldButton.setOnClickListener(mCallback9);
            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordNewPasswordConfirmEditText, null, changePasswordNewPasswordConfirmEditTextandroidTextAttrChanged);
            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordNewPasswordEditText, null, changePasswordNewPasswordEditTextandroidTextAttrChanged);
            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.changePasswordOldPasswordEditText, null, changePasswordOldPasswordEditTextandroidTextAttrChanged);
        }
        // Uses the same mask as the read above, so the local value pushed here always comes from
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordNewPasswordConfirmEditText, viewModelNewPasswordConfirm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordNewPasswordEditText, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            dev.calsator.photok.uicomponnets.PasswordEditText.BindingAdapters.setTextValueAdapter(this.changePasswordOldPasswordEditText, viewModelOldPassword);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkNew();
                }
                break;
            }
            case 1: {
                // viewModel
                dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.checkOld();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener changePasswordNewPasswordConfirmEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm field's text changes and copies getGetTextValue into the model.
        // With no model set, the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm
            //         is viewModel.setNewPasswordConfirm(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = changePasswordNewPasswordConfirmEditText.getGetTextValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNewPasswordConfirm(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordNewPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the new-password field: its text goes to setNewPassword, and nothing
        // happens while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.setNewPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = changePasswordNewPasswordEditText.getGetTextValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setNewPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener changePasswordOldPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the old-password field: its text goes to setOldPassword, and nothing
        // happens while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword
            //         is viewModel.setOldPassword(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = changePasswordOldPasswordEditText.getGetTextValue();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            dev.calsator.photok.settings.ui.changepassword.ChangePasswordViewModel viewModel = mViewModel;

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
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.newPasswordConfirm
        flag 5 (0x20L): null
    flag mapping end*/
}
