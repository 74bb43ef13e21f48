/*
 * Implements the edit-profile binding by locating each id-bearing view once and passing it to the
 * parent constructor. The static sViewsWithIds table gives each R.id a slot from 1 to 14, and
 * mapBindings walks the root to fill a 15-slot array whose slot 0 is the root ConstraintLayout.
 * The layout declares no variables or observables, so the rebind cycle moves only one dirty bit:
 * the constructor's invalidateAll sets it and schedules a pass, and executeBindings clears it
 * without touching any view.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_edit_profile; it declares no variables, so only view lookup and one dirty
 * bit remain.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only plain view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indexes for mapBindings and must match the casts in the private
        // constructor. For example, R.id.btn_area is stored at 10 and read back as bindings[10]
        // for btnArea.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_back, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.img_user, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_name, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_user_name, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_mail, 6);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.et_phone, 7);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_city, 8);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_city, 9);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_area, 10);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_area, 11);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_edit_password, 12);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_save, 13);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.progress_bar, 14);
    }
    /**
     * The root is taken from slot 0, which has no id entry in the table. It is kept here only so
     * its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: 14 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked. Each cast must match the widget type in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag left on the root by inflation before setRootTag records this
        // binding on the root view, so the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass, which is empty.
        invalidateAll();
    }

    /**
     * Sets the dirty bits to exactly 0x1 instead of OR-ing into them, which is enough because only
     * one bit is ever used; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so the reads
        // and writes of mDirtyFlags see each other.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
