/*
 * Binds a settings screen layout that declares no data variables. A static table gives each view
 * ID a slot, and mapBindings fills a 13-slot array from the inflated root. The private constructor
 * then hands twelve of those views to the superclass in the superclass's own parameter order. The
 * dirty flag is the only state: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it, so no view is ever updated from data here.
 */
package com.galrevio.elshabah.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

public class FragmentWorkerSettingsBindingImpl extends FragmentWorkerSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the IDs take slots 1 to 12. The count 13 passed to
        // mapBindings must stay one above the highest slot, so adding a view means a new slot here
        // and raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_agent_name, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.btn_edit_information, 4);
        sViewsWithIds.put(R.id.view7, 5);
        sViewsWithIds.put(R.id.btn_logout, 6);
        sViewsWithIds.put(R.id.btn_call_us, 7);
        sViewsWithIds.put(R.id.btn_about_app, 8);
        sViewsWithIds.put(R.id.btn_policy, 9);
        sViewsWithIds.put(R.id.tv_language, 10);
        sViewsWithIds.put(R.id.btn_share_app, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWorkerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWorkerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's order, not slot order, so slot 8
        // (btn_about_app) comes first. The 0 is the number of observable fields, which matches
        // onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starting dirty makes the first pass run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for everything, as there are no variables to track
                // separately.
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
