/*
 * Creates the concrete binding for activity_register by walking the inflated tree once with
 * mapBindings. This fills a thirteen-slot array: slot 0 is the root ConstraintLayout and slots 1
 * to 12 follow sViewsWithIds. The private constructor passes the twelve views to the superclass in
 * its parameter order, tags the root and marks the binding dirty. The layout declares no variables
 * or observed fields, so each pass only resets the one dirty bit.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_register; it declares no variables, so only view lookup and one dirty bit
 * remain.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot. Slot 0 is reserved for the root, so the twelve views take
        // slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_back, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.img_user, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_add_image, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_name, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_user_name, 6);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_mail, 7);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_password, 8);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_city, 9);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_area, 10);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_register, 11);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.progress_bar, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve mapped ids plus the root. The number must match the highest slot
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, sorted by field name, rather than slots.
        // For example, btnAddImage is slot 4, btnBack slot 2 and btnRegister slot 11, and tvArea
        // (slot 10) comes before tvCity (slot 9).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the plain tag from the root after mapping, and setRootTag then records this
        // binding on that root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which clears the mark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same monitor as the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from invalidateAll, until executeBindings runs.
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
        // No observable fields exist (the field count is 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written during the pass; it only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
