/*
 * Backs the activity_xd_r binding with a concrete object. mapBindings walks the inflated tree and
 * fills a 46-slot array: the LinearLayout root at slot 0 and one view per mapped id at slots 1 to
 * 45. The private constructor casts each slot to its view type and hands it to the parent in slot
 * order. One dirty flag, guarded by the binding's lock, links invalidateAll, hasPendingBindings
 * and executeBindings. Because the layout has no variables or observed fields, setVariable and
 * onFieldChange never change that flag.
 */
package com.gartedor.polo.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gartedor.polo.R;

/**
 * Layout activity_xd_r declares no variables or expressions, so a rebind only clears the dirty flag and
 * updates no view.
 */
public class ActivityXdRBindingImpl extends ActivityXdRBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow the parent constructor's parameter order: alredy_xd in slot 1 becomes the
        // LinearLayout alredyXd, ll_common_cart in slot 15 the LinearLayout llCommonCart, and
        // xd_list in slot 45 the WrapContentListView.
        sViewsWithIds.put(R.id.alredy_xd, 1);
        sViewsWithIds.put(R.id.edt_ch, 2);
        sViewsWithIds.put(R.id.edt_cjsl, 3);
        sViewsWithIds.put(R.id.edt_num_dyj, 4);
        sViewsWithIds.put(R.id.edt_phone, 5);
        sViewsWithIds.put(R.id.edt_rs, 6);
        sViewsWithIds.put(R.id.iv11, 7);
        sViewsWithIds.put(R.id.iv_layout_back, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.iv_right1, 10);
        sViewsWithIds.put(R.id.iv_rightc, 11);
        sViewsWithIds.put(R.id.iv_rightcc, 12);
        sViewsWithIds.put(R.id.iv_rightccc, 13);
        sViewsWithIds.put(R.id.iv_shoplogo, 14);
        sViewsWithIds.put(R.id.ll_common_cart, 15);
        sViewsWithIds.put(R.id.rb_dyj_nouse, 16);
        sViewsWithIds.put(R.id.rb_dyj_use, 17);
        sViewsWithIds.put(R.id.rg, 18);
        sViewsWithIds.put(R.id.rg_dyj, 19);
        sViewsWithIds.put(R.id.rl_address, 20);
        sViewsWithIds.put(R.id.rl_bz, 21);
        sViewsWithIds.put(R.id.rl_ch, 22);
        sViewsWithIds.put(R.id.rl_dyj, 23);
        sViewsWithIds.put(R.id.rl_jcrs, 24);
        sViewsWithIds.put(R.id.rl_psf, 25);
        sViewsWithIds.put(R.id.rl_sj, 26);
        sViewsWithIds.put(R.id.rl_tjdd, 27);
        sViewsWithIds.put(R.id.rl_yhq, 28);
        sViewsWithIds.put(R.id.rl_zffs, 29);
        sViewsWithIds.put(R.id.rl_zw, 30);
        sViewsWithIds.put(R.id.tv11, 31);
        // The id is tv_33 while the field is tv33; the slot number 32, not the name, decides that
        // this view reaches that field.
        sViewsWithIds.put(R.id.tv_33, 32);
        sViewsWithIds.put(R.id.tv_bz, 33);
        sViewsWithIds.put(R.id.tv_hj, 34);
        sViewsWithIds.put(R.id.tv_psf, 35);
        sViewsWithIds.put(R.id.tv_right_titles, 36);
        sViewsWithIds.put(R.id.tv_shdz, 37);
        sViewsWithIds.put(R.id.tv_shopname, 38);
        sViewsWithIds.put(R.id.tv_sj, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.tv_xj, 41);
        sViewsWithIds.put(R.id.tv_yhqts, 42);
        sViewsWithIds.put(R.id.tv_zffs, 43);
        sViewsWithIds.put(R.id.unpaid, 44);
        sViewsWithIds.put(R.id.xd_list, 45);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityXdRBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is root slot 0 plus 45 ids, so index 45 is the last array element; a new id needs its
        // slot and this count raised together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityXdRBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: nothing observable is tracked, which is why onFieldChange
        // only returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (com.gartedor.polo.view.WrapContentListView) bindings[45]
            );
        // Slot 0 is the layout root, so this cast throws ClassCastException unless the root
        // element is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflated root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass; with nothing to bind, that pass only clears mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, and hasPendingBindings treats any
                // nonzero value as pending.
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
        // Any variableId is reported as set even though nothing is stored, because the layout
        // declares no variables.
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
            // The copied flags feed no view update; swapping and zeroing them under the lock is
            // what ends the pending state reported by hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
