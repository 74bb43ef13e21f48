/*
 * Creates the call us binding from an inflated tree. A static table gives each of the sixteen id'd
 * views a slot, mapBindings gathers them into a seventeen-slot array with the root at 0, and the
 * constructor passes them to the base class in its parameter order. There are no variables or
 * observed fields, so a single dirty bit is the only state. invalidateAll sets that bit and
 * requests a pass, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the call us layout; no variables, so it only maps views and keeps one dirty bit.
 */
public class FragmentCallUsBindingImpl extends FragmentCallUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run in layout order. For example, R.id.btn_send_msg is slot 15 and becomes the
        // seventh constructor argument, btnSendMsg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrevio.elshabah.R.id.toolbar, 1);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_back, 2);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_phone_title, 3);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.layout_phone, 4);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_phone, 5);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_call, 6);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_copy, 7);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_mail_title, 8);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.layout_mail, 9);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.tv_mail, 10);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_mail, 11);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_facebook, 12);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_twitter, 13);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_instagram, 14);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.btn_send_msg, 15);
        sViewsWithIds.put(com.galrevio.elshabah.R.id.progress_bar, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCallUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in 0 and the sixteen listed ids in 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCallUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to suit the base parameters, so slot 2 (btn_back) is first and slot
        // 3 (tv_phone_title) is last; each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is a ConstraintLayout; slot 0 holds it because mapBindings puts the root there.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's tag after mapBindings has used it to find the views.
        this.rootLayout.setTag(null);
        // Ties the root to this binding, so a later bind on that root returns this object.
        setRootTag(root);
        // Starts with one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, replacing the all-ones starting value; the lock serializes
                // this with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because there are no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones (-1L) counts as dirty; the field initializer runs before the constructor body, so
     * invalidateAll's 0x1 is the value kept.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
