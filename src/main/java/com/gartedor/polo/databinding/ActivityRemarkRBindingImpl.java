/*
 * Wraps an inflated activity_remark_r view tree in typed fields. The public constructor has
 * mapBindings gather the root and seven id-tagged views into an eight-slot array. The private
 * constructor passes slots 1 to 7 to the parent's fields and keeps slot 0 as the root. One dirty
 * flag ties the rest together: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it under the same lock.
 */
package com.gartedor.polo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartedor.polo.R;

/**
 * Layout activity_remark_r declares no variables or expressions, so a rebind only clears the dirty flag and
 * updates no view.
 */
public class ActivityRemarkRBindingImpl extends ActivityRemarkRBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number paired with each id is the array slot mapBindings fills, and that slot
        // decides which constructor argument receives the view: edt_remark in slot 1 becomes the
        // EditText, tv_title in slot 7 the TextView.
        sViewsWithIds.put(R.id.edt_remark, 1);
        sViewsWithIds.put(R.id.iv_layout_back, 2);
        sViewsWithIds.put(R.id.rl_remark_one, 3);
        sViewsWithIds.put(R.id.rl_remark_three, 4);
        sViewsWithIds.put(R.id.rl_remark_two, 5);
        sViewsWithIds.put(R.id.rl_sure, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemarkRBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is root slot 0 plus the seven mapped ids; it must stay one above the highest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkRBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the layout root, so this cast throws ClassCastException unless the root
        // element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
