/*
 * Places the seven id-bearing views of the settings layout into the superclass fields and tracks
 * whether a rebind is pending. The public constructor maps the view tree once through
 * sViewsWithIds into an array. The private constructor casts each slot and passes the slots to the
 * superclass, then requests a rebind. Because nothing is bound by expression, executeBindings only
 * clears the flag, and setVariable and onFieldChange do no work.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClientSettingsBindingImpl extends FragmentClientSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot in the bindings array, with slot 0 left for the root. For
        // example, btn_home goes to slot 7, which becomes the third superclass argument, btnHome.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_call_us, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_about_app, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_policy, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_language, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_share_app, 6);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_home, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClientSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven ids above. An id mapped to slot 8 or higher
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClientSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's alphabetical field order, so the slots go 3, 2, 7, 4,
        // 6, 1, 5. For example, btn_about_app in slot 3 is passed first, as btnAboutApp.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapping read from the root. setRootTag then associates the root view
        // with this binding, so later lookups return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to a single set bit, which keeps hasPendingBindings true until
                // requestRebind leads to executeBindings.
                mDirtyFlags = 0x1L;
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
            // Accepts every variableId and ignores the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in this layout, the flag reset is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
