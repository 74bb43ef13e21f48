/*
 * Builds the agent bill details binding from an inflated view tree. The public constructor
 * collects the root and thirteen id'd views into an array by slot, and the private constructor
 * casts each slot to its field type. One dirty bit, guarded by the object's monitor, tracks
 * pending rebinds. No variables or observed fields exist, so executeBindings does nothing beyond
 * clearing the bit.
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
 * Binding for the agent bill details layout; no variables, so only view lookup and one dirty bit.
 */
public class FragmentAgentBillDetailsBindingImpl extends FragmentAgentBillDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 13. For example, R.id.tv_order_number maps to
        // 5, and bindings[5] becomes the tvOrderNumber argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.tv_order_number, 5);
        sViewsWithIds.put(R.id.tv_order_date, 6);
        sViewsWithIds.put(R.id.tv_orders_cost, 7);
        sViewsWithIds.put(R.id.tv_discount_percentage, 8);
        sViewsWithIds.put(R.id.tv_bill_after_discount, 9);
        sViewsWithIds.put(R.id.parent_layout, 10);
        sViewsWithIds.put(R.id.products_recycler_view, 11);
        sViewsWithIds.put(R.id.layout_no_details, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentAgentBillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 14 is the thirteen ids plus the root slot; a smaller count would leave no
        // room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentAgentBillDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order must match the superclass constructor. Slots 12 and 10 are both
        // LinearLayoutCompat, so only this order keeps layoutNoDetails and parentLayout on the
        // correct views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true until the requested rebind clears the flags.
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
            // No expressions exist, so there is nothing to bind beyond resetting the flags.
            mDirtyFlags = 0;
        }
    }
}
