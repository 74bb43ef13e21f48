/*
 * Builds the agent home binding from an inflated tree. mapBindings walks the views once, putting
 * each id listed in sViewsWithIds at its slot and the root at slot 0, and the constructor hands
 * those slots to the parent's final fields. There are no variables and no watched fields, so the
 * dirty-flag methods only track one pending first pass, which executeBindings clears without
 * touching any view.
 */
package com.galrevio.elshabah.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrevio.elshabah.R;

/**
 * Binding for the agent home layout; no variables, so only view lookup and one dirty bit.
 */
public class ActivityAgentHomeBindingImpl extends ActivityAgentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agent_bottom_navigation, 1);
        sViewsWithIds.put(R.id.btn_cached, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityAgentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, the bottom navigation at 1 and the button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAgentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then ties
        // this binding to the view, so DataBindingUtil.getBinding(root) can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and asks for a rebind, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the initial -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can reach this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
