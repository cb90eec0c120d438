/*
 * Keeps the content EditText in step with vm.words. executeBindings reads vm.words, observes that
 * LiveData in local field slot 0 and writes its content into the EditText, while a text watcher
 * carrying an inverse listener reports user edits back. Three dirty bits drive this: 0x1 when the
 * observed LiveData changes, 0x2 when setVm stores a new model, and 0x4 on invalidateAll. Any of
 * the three refills the text, but only 0x4 reinstalls the watcher. A change first marks its bit
 * under the lock, then requestRebind schedules executeBindings.
 */
package com.bravebex.dzswgrfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravebex.dzswgrfp.data.model.bean.Words;

import unnamed.RecognitionViewModel;
import unnamed.ResourceIds;

/**
 * Binds fragment_result: the content EditText is two-way bound to vm.words.content.
 */
public class FragmentResultBindingImpl extends FragmentResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 5. Slot 0 is the root and slot 1 is the EditText,
        // found by its tag because it carries an expression, so mapBindings needs 6 slots.
        sViewsWithIds.put(ResourceIds.action_bar, 2);
        sViewsWithIds.put(ResourceIds.recyclerView_result, 3);
        sViewsWithIds.put(ResourceIds.tv_cancel, 4);
        sViewsWithIds.put(ResourceIds.tv_sure, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;

    /**
     * Built in the constructor with this binding and id 1, and attached to the EditText only
     * through the watcher that executeBindings installs.
     */
    private final InverseBindingListener mboundView1androidTextAttrChanged;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, reserved for the observed vm.words LiveData.
        super(bindingComponent, root, 1
            , (com.hfarl.widget.view.Toolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1androidTextAttrChanged = new InverseBindingAdapterListener(this, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Static accessor that lets other code in this package reach the private EditText.
     */
    static EditText getContentView(FragmentResultBindingImpl binding) {
        return binding.mboundView1;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, the one bit that both refills the text and installs the watcher.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id this class routes to setVm; any other id leaves the binding untouched and
        // returns false.
        if (15 == variableId) {
            setVm((RecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable RecognitionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of the vm change before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0, a change in the observed LiveData, is handled: it sets 0x1
        // and returns true to ask for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecognitionViewModel vm = mVm;
        LiveData<Words> vmWords = null;
        Words vmWordsValue = null;
        String vmWordsContent = null;

        // Example: after setVm alone the flags hold 0x2, so 0x2 & 0x7 is nonzero and the text is
        // refilled, while 0x2 & 0x4 is zero and the watcher is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmWords = vm.words;
            }
            // Runs even when vmWords is null, so clearing the model also stops observing the
            // LiveData that was observed before.
            updateLiveDataRegistration(0, vmWords);
            if (vmWords != null) {
                vmWordsValue = vmWords.getValue();
            }
            // A null model, LiveData or value leaves content null, and the EditText is then given
            // null text.
            if (vmWordsValue != null) {
                vmWordsContent = vmWordsValue.getContent();
            }
            TextViewBindingAdapter.setText(this.mboundView1, vmWordsContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full invalidate; the three null callbacks leave the inverse
            // listener as the only one reporting edits.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
        }
    }
}
