/*
 * Connects the password field layout to its one variable, a click listener for the icon. The
 * constructor fills a bindings array, keeps the root and icon, and schedules a first rebind. The
 * setter marks the listener dirty, and executeBindings hands the current listener to the icon
 * whenever either dirty bit is set.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dev.calsator.photok.R;

public class PasswordEditTextBindingImpl extends PasswordEditTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the EditText has an id-only slot (2). Slot 0 is the root layout and slot 1 is the
        // icon.
        sViewsWithIds.put(R.id.passwordEditTextValue, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PasswordEditTextBindingImpl(@NonNull View root) {
        // 3 slots cover indices 0 through 2.
        this(root, mapBindings(root, 3));
    }
    private static Object[] mapBindings(View root, int numBindings) {
        // The array is created here and filled in place, rather than returned by the lookup call.
        Object[] bindings = new Object[numBindings];
        ViewDataBinding.mapBindings(root, bindings, sViewsWithIds, true);
        return bindings;
    }
    private PasswordEditTextBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEditTextIcon.setTag(null);
        // Stores this binding on the root view under the given key.
        root.setTag(2131361949, this);
        // runs
        synchronized(this) {
                // Bit 0x2 and the listener bit 0x1 both fall inside mask 0x3, so the first pass
                // sets the icon's listener even when none was given (null).
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Rewrites the icon listener on the next pass.
                mDirtyFlags = 0x2L;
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
        if (dev.calsator.photok.BR.onShowPasswordClickListener == variableId) {
            setOnShowPasswordClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Only onShowPasswordClickListener is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnShowPasswordClickListener(@Nullable android.view.View.OnClickListener OnShowPasswordClickListener) {
        this.mOnShowPasswordClickListener = OnShowPasswordClickListener;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the next pass re-applies the listener; a null listener
            // is passed straight to the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.onShowPasswordClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so there is no change notice to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onShowPasswordClickListener = mOnShowPasswordClickListener;
        // For example, after the setter runs the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // icon gets the stored listener; after a pass the mask is 0 and nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.passwordEditTextIcon.setOnClickListener(onShowPasswordClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onShowPasswordClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
