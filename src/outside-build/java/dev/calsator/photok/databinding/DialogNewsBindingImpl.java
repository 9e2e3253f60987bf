/*
 * Binds the news dialog layout to a NewFeaturesDialog without observing any data; its only job is
 * to hook two clickable views to the dialog. The first full pass, marked by 0x2, attaches the
 * callbacks. A click then looks up the current dialog and calls openChangelog for the text view or
 * dismiss for the button, and does nothing if no dialog is set.
 */
package dev.calsator.photok.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.calsator.photok.R;

public class DialogNewsBindingImpl extends DialogNewsBinding implements dev.calsator.photok.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // newsVersion and newsRecycler carry ids but no binding expression. They take slots 3 and
        // 4, after the tagged root, text view and button (0 to 2).
        sViewsWithIds.put(R.id.newsVersion, 3);
        sViewsWithIds.put(R.id.newsRecycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public DialogNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is observable, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new dev.calsator.photok.generated.callback.OnClickListener(this, 2);
        mCallback6 = new dev.calsator.photok.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit drives any work in executeBindings.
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
        if (dev.calsator.photok.BR.context == variableId) {
            setContext((dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog Context) {
        // Marks 0x1 and requests a rebind, but executeBindings acts only on 0x2, so a new context
        // changes nothing on screen. Clicks read mContext when they happen and use the new dialog
        // from then on.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(dev.calsator.photok.BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock, so bits set meanwhile stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog context = mContext;

        // The listeners are attached once on the full pass and stay in place afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The button (id 2) dismisses the dialog and the text view (id 1) opens the changelog.
        // Both read mContext at click time and skip the call when it is null.
        switch(sourceId) {
            case 2: {
                // context
                dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {

                    context.dismiss();
                }
                break;
            }
            case 1: {
                // context
                dev.calsator.photok.news.newfeatures.ui.NewFeaturesDialog context = mContext;
                // context != null
                boolean contextJavaLangObjectNull = false;

                contextJavaLangObjectNull = (context) != (null);
                if (contextJavaLangObjectNull) {

                    context.openChangelog();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
