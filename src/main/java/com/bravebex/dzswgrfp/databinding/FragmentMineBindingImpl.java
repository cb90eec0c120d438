/*
 * Binds fragment_mine by giving its three text entries click listeners tied to page. setPage
 * stores the page, sets dirty bit 0x1 and requests a rebind. executeBindings then creates a fresh
 * listener of each kind around that page and sets it on views 1 to 3. The native ad container is
 * the only view found by id; the root and the three entries come from their layout tags.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravebex.dzswgrfp.module.MineFragment;

import unnamed.FeedbackClickListener;
import unnamed.MineFragmentClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.ResourceIds;

/**
 * Concrete binding for fragment_mine: the three entries get page-bound click listeners.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 is the only id-mapped view. Slots 1 to 3 carry binding expressions, so they are
        // resolved by tag and kept in the mboundView fields.
        sViewsWithIds.put(ResourceIds.native_ad_container, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * All bits are set at first, then replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clearing each tag marks the view as bound. The mboundView fields are kept because the
        // base class exposes only the ad container.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings also covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10, the page, is accepted. Other ids return false and the value is ignored.
        if (10 == variableId) {
            setPage((MineFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            // Setting 0x1, then notifying and requesting a rebind, makes the entries' listeners
            // follow the new page on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a setPage during the pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        MineFragmentClickListener pageMinePage = null;
        PrivacyPolicyClickListener pagePrivacyPolicy = null;
        FeedbackClickListener pageFeedback = null;
        // 0x1 is page, 0x2 invalidate all. Without a page the entries lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Listeners are rebuilt on every pass that has a page. For example, after setPage(p)
            // the flags are 0x1, 0x1 & 0x3 is nonzero, and three new listeners wrap p.
            if (page != null) {
                pageMinePage = new MineFragmentClickListener();
                pageMinePage.setFragment(page);
                pagePrivacyPolicy = new PrivacyPolicyClickListener();
                pagePrivacyPolicy.setFragment(page);
                pageFeedback = new FeedbackClickListener();
                pageFeedback.setMineFragment(page);
            }
            this.mboundView1.setOnClickListener(pageMinePage);
            this.mboundView2.setOnClickListener(pagePrivacyPolicy);
            this.mboundView3.setOnClickListener(pageFeedback);
        }
    }
}
