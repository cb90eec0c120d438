/*
 * Concrete binding for the invoice detail layout. It walks the view tree once and stores the views
 * in a thirty-slot array, using slot numbers from sViewsWithIds, then passes those slots to the
 * parent constructor in the parent's field order. Slots 0 and 1 are not in the id table and are
 * kept privately as mboundView0 and mboundView1. The class has no variables and zero observed
 * fields, so its dirty flags only record "everything invalid" and executeBindings has nothing to
 * write to views.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.IdRes;

public class ActivityInvoiceDetailBindingImpl extends ActivityInvoiceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so the field rows are bound afterwards by
        // ItemInvoiceFieldBinding.bind on their slot views.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots must stay below the 30 passed
        // to mapBindings, and each index must match the one the private constructor reads. For
        // example, field_invoice_type goes to slot 2 and is read back as bindings[2] to become
        // fieldInvoiceType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdRes.field_invoice_type, 2);
        sViewsWithIds.put(IdRes.field_invoice_code, 3);
        sViewsWithIds.put(IdRes.field_invoice_num, 4);
        sViewsWithIds.put(IdRes.field_invoice_date, 5);
        sViewsWithIds.put(IdRes.field_purchaser_name, 6);
        sViewsWithIds.put(IdRes.field_purchaser_tax_num, 7);
        sViewsWithIds.put(IdRes.field_seller_name, 8);
        sViewsWithIds.put(IdRes.field_seller_tax_num, 9);
        sViewsWithIds.put(IdRes.field_amount, 10);
        sViewsWithIds.put(IdRes.field_tax, 11);
        sViewsWithIds.put(IdRes.field_check_code, 12);
        sViewsWithIds.put(IdRes.field_total, 13);
        sViewsWithIds.put(IdRes.field_remarks, 14);
        sViewsWithIds.put(IdRes.toolbar_back, 15);
        sViewsWithIds.put(IdRes.tv_edit, 16);
        sViewsWithIds.put(IdRes.scroll, 17);
        sViewsWithIds.put(IdRes.content, 18);
        sViewsWithIds.put(IdRes.iv_original_image, 19);
        sViewsWithIds.put(IdRes.btn_view_photo, 20);
        sViewsWithIds.put(IdRes.tv_fields_title, 21);
        sViewsWithIds.put(IdRes.tv_tag_action, 22);
        sViewsWithIds.put(IdRes.tv_tag, 23);
        sViewsWithIds.put(IdRes.bottom_normal, 24);
        sViewsWithIds.put(IdRes.btn_verify, 25);
        sViewsWithIds.put(IdRes.btn_export, 26);
        sViewsWithIds.put(IdRes.bottom_edit, 27);
        sViewsWithIds.put(IdRes.btn_save, 28);
        sViewsWithIds.put(IdRes.btn_delete, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[] of 30 entries; a slot whose view it does
        // not find stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump: bottomEdit is slot
        // 27 while bottomNormal is slot 24. Field rows are wrapped with
        // ItemInvoiceFieldBinding.bind only when their slot is non-null, and null is passed
        // otherwise; plain views are cast directly.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , bindings[10] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[10]) : null
            , bindings[12] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[12]) : null
            , bindings[3] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[3]) : null
            , bindings[5] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[5]) : null
            , bindings[4] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[2]) : null
            , bindings[6] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[7]) : null
            , bindings[14] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[14]) : null
            , bindings[8] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[8]) : null
            , bindings[9] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[9]) : null
            , bindings[11] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[11]) : null
            , bindings[13] != null ? ItemInvoiceFieldBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, since the view has no entry in
        // the id table.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, here as in hasPendingBindings and
        // executeBindings. 0x1 is the single "invalidate all" bit.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts with every bit set, and false
            // once executeBindings has cleared it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags, leaving
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
