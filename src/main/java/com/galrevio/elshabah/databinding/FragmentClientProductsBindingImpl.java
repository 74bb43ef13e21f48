/*
 * Wires the six id-bearing views of the client products layout into the superclass fields and
 * keeps the pending-rebind state. mapBindings fills an array from the root view using the ids in
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes the slots
 * up. The constructor then calls invalidateAll to request a rebind. executeBindings only resets
 * mDirtyFlags, because there are no expressions or variables to apply.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClientProductsBindingImpl extends FragmentClientProductsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array, and slot 0 is reserved for the root. For
        // example, scanner_view goes to slot 1, is cast to CodeScannerView, and becomes the fourth
        // superclass argument, scannerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.scanner_view, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.appCompatTextView27, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.checking_group, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.progress_bar, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_checking, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClientProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids. This count, the map above and the casts below
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentClientProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical field order: 3, 4, 5, 1, 2, 6.
        // Swapping two same-typed slots, such as 3 and 6, would compile but point
        // appCompatTextView27 and tvChecking at each other's views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then attaches this binding to the root
        // view for later lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit, which still reads as pending. requestRebind then
                // schedules executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, consistent with the 0
        // local fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
