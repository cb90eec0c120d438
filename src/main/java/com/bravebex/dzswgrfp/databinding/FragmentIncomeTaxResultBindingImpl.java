/*
 * Binds ten string StateFlows from an IncomeTaxResultViewModel to ten TextViews, and hands the
 * native ad FrameLayout to the base class. Three things set bits in mDirtyFlags and ask for a
 * rebind: setting the view model, calling invalidateAll, or a change reported through
 * onFieldChange. executeBindings later takes and clears those bits under the lock. It then
 * re-registers observers on the affected flows and copies their current values into the matching
 * views. Each flow owns one bit (0 to 9) and the local field id of the same number; bit 11 marks a
 * new view model and bit 12 a full invalidation.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.IncomeTaxResultViewModel;
import unnamed.ResourceIds;

public class FragmentIncomeTaxResultBindingImpl extends FragmentIncomeTaxResultBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression; native_ad_view goes to slot 11 of the
     * bindings array, which the private constructor passes to the base class as a FrameLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.native_ad_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Each TextView here shows one view model flow; executeBindings writes a view only when that
     * flow's bit, bit 11 or bit 12 is dirty.
     */
    @NonNull
    private final android.widget.TextView injuryView;
    @NonNull
    private final android.widget.TextView maternityView;
    @NonNull
    private final android.widget.TextView modelresultAfterTax;
    @NonNull
    private final android.widget.TextView modelresultPreTax;
    @NonNull
    private final android.widget.TextView modelresultSocialHousingTotal;
    @NonNull
    private final android.widget.TextView modelresultTax;
    @NonNull
    private final android.widget.TextView pensionView;
    @NonNull
    private final android.widget.TextView unemploymentView;
    @NonNull
    private final android.widget.TextView housingView;
    @NonNull
    private final android.widget.TextView medicalView;

    /**
     * mapBindings walks root and fills a 12-slot array: slot 0 holds the LinearLayout, slots 1 to
     * 10 the bound TextViews and slot 11 the ad container.
     */
    public FragmentIncomeTaxResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentIncomeTaxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local fields, one per observed StateFlow, matching ids 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[11]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Once each view is taken from its slot, its tag is reset to null; the same is done for
        // every bound TextView below.
        this.contentLayout.setTag(null);
        this.injuryView = (android.widget.TextView) bindings[9];
        this.injuryView.setTag(null);
        this.maternityView = (android.widget.TextView) bindings[10];
        this.maternityView.setTag(null);
        this.modelresultAfterTax = (android.widget.TextView) bindings[1];
        this.modelresultAfterTax.setTag(null);
        this.modelresultPreTax = (android.widget.TextView) bindings[2];
        this.modelresultPreTax.setTag(null);
        this.modelresultSocialHousingTotal = (android.widget.TextView) bindings[3];
        this.modelresultSocialHousingTotal.setTag(null);
        this.modelresultTax = (android.widget.TextView) bindings[4];
        this.modelresultTax.setTag(null);
        this.pensionView = (android.widget.TextView) bindings[7];
        this.pensionView.setTag(null);
        this.unemploymentView = (android.widget.TextView) bindings[8];
        this.unemploymentView.setTag(null);
        this.housingView = (android.widget.TextView) bindings[5];
        this.housingView.setTag(null);
        this.medicalView = (android.widget.TextView) bindings[6];
        this.medicalView.setTag(null);
        // setRootTag links this binding to root; invalidateAll then schedules the first pass,
        // which fills all ten views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 12 alone is enough because every per-view mask
                // in executeBindings includes 0x1000, so all ten flows are re-read and all ten
                // views rewritten.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work, including one left by
            // invalidateAll or setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the page variable and 14 the view model; any other id leaves variableSet false,
        // telling the caller this binding does not declare it.
        if (10 == variableId) {
            setPage((com.bravebex.dzswgrfp.module.personal.IncomeTaxResultFragment) variable);
        }
        else if (14 == variableId) {
            setViewModel((IncomeTaxResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.bravebex.dzswgrfp.module.personal.IncomeTaxResultFragment Page) {
        // The page is only stored: no expression in executeBindings reads it, so no dirty bit is
        // set and no rebind is requested.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable IncomeTaxResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is in every per-flow mask, so a new view model, or null, makes all
            // ten flows be re-fetched and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding are told property 14 changed before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, so 0
        // is resultInjury through 9 for resultTax; each case casts back to the flow type
        // registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultInjury((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelResultPension((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultMedical((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelResultHousing((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultUnemployment((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResultAfterTax((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelResultSocialHousingTotal((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelResultPreTax((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelResultMaternity((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelResultTax((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so nothing is rebound.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0 and returns true so a rebind gets
     * scheduled. The nine handlers below follow the same shape with bits 0x2 through 0x200.
     */
    private boolean onChangeViewModelResultInjury(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultInjury, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultPension(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultPension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultMedical(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultMedical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultHousing(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultHousing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultUnemployment(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultUnemployment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultAfterTax(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultAfterTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultSocialHousingTotal(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultSocialHousingTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultPreTax(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultPreTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultMaternity(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultMaternity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which only the 0x1a00 mask tests, so only modelresultTax is
     * refreshed by it.
     */
    private boolean onChangeViewModelResultTax(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelResultTax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a flow change arriving during this pass sets a fresh
        // bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultInjuryGetValue = null;
        // The field is read once, so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        IncomeTaxResultViewModel viewModel = mViewModel;
        java.lang.String viewModelResultPensionGetValue = null;
        java.lang.String viewModelResultMedicalGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultInjuryGetViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultPensionGetViewModel = null;
        java.lang.String viewModelResultAfterTaxGetValue = null;
        java.lang.String viewModelResultSocialHousingTotalGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultMedicalGetViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultHousingGetViewModel = null;
        java.lang.String viewModelResultPreTaxGetValue = null;
        java.lang.String viewModelResultUnemploymentGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultUnemploymentGetViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultAfterTaxGetViewModel = null;
        java.lang.String viewModelResultMaternityGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultSocialHousingTotalGetViewModel = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultPreTaxGetViewModel = null;
        java.lang.String viewModelResultHousingGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultMaternityGetViewModel = null;
        java.lang.String viewModelResultTaxGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelResultTaxGetViewModel = null;

        // 0x1bff is bits 0 to 9 plus 11 and 12; bit 10 is never set anywhere, so any real change
        // enters this block.
        if ((dirtyFlags & 0x1bffL) != 0) {
            // Mask 0x1801 is 0x1000 | 0x800 | 0x1: a full invalidation, a new view model or an
            // injury change. With viewModel null the flow stays null, slot 0 is registered with
            // null and the view later gets null text.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        viewModelResultInjuryGetViewModel = viewModel.resultInjury;
                    }
                    // Points local field 0 at the current flow, replacing any registration for a
                    // previous view model's flow, so later emissions reach onFieldChange case 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelResultInjuryGetViewModel);
                    if (viewModelResultInjuryGetViewModel != null) {
                        viewModelResultInjuryGetValue = viewModelResultInjuryGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        viewModelResultPensionGetViewModel = viewModel.resultPension;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelResultPensionGetViewModel);
                    if (viewModelResultPensionGetViewModel != null) {
                        viewModelResultPensionGetValue = viewModelResultPensionGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        viewModelResultMedicalGetViewModel = viewModel.resultMedical;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelResultMedicalGetViewModel);
                    if (viewModelResultMedicalGetViewModel != null) {
                        viewModelResultMedicalGetValue = viewModelResultMedicalGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        viewModelResultHousingGetViewModel = viewModel.resultHousing;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelResultHousingGetViewModel);
                    if (viewModelResultHousingGetViewModel != null) {
                        viewModelResultHousingGetValue = viewModelResultHousingGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        viewModelResultUnemploymentGetViewModel = viewModel.resultUnemployment;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelResultUnemploymentGetViewModel);
                    if (viewModelResultUnemploymentGetViewModel != null) {
                        viewModelResultUnemploymentGetValue = viewModelResultUnemploymentGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        viewModelResultAfterTaxGetViewModel = viewModel.resultAfterTax;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelResultAfterTaxGetViewModel);
                    if (viewModelResultAfterTaxGetViewModel != null) {
                        viewModelResultAfterTaxGetValue = viewModelResultAfterTaxGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        viewModelResultSocialHousingTotalGetViewModel = viewModel.resultSocialHousingTotal;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelResultSocialHousingTotalGetViewModel);
                    if (viewModelResultSocialHousingTotalGetViewModel != null) {
                        viewModelResultSocialHousingTotalGetValue = viewModelResultSocialHousingTotalGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        viewModelResultPreTaxGetViewModel = viewModel.resultPreTax;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelResultPreTaxGetViewModel);
                    if (viewModelResultPreTaxGetViewModel != null) {
                        viewModelResultPreTaxGetValue = viewModelResultPreTaxGetViewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        viewModelResultMaternityGetViewModel = viewModel.resultMaternity;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelResultMaternityGetViewModel);
                    if (viewModelResultMaternityGetViewModel != null) {
                        viewModelResultMaternityGetValue = viewModelResultMaternityGetViewModel.getValue();
                    }
            }
            // Worked case: if only resultTax emitted, dirtyFlags is 0x200. 0x200 & 0x1a00 is
            // nonzero while every other mask gives 0, so only this flow is re-read and only
            // modelresultTax is written below.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        viewModelResultTaxGetViewModel = viewModel.resultTax;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelResultTaxGetViewModel);
                    if (viewModelResultTaxGetViewModel != null) {
                        viewModelResultTaxGetValue = viewModelResultTaxGetViewModel.getValue();
                    }
            }
        }

        // Writes use the same masks that fetched the values, so a view is never given the null
        // starting value of a flow that was not re-read.
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelresultAfterTax, viewModelResultAfterTaxGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maternityView, viewModelResultMaternityGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelresultPreTax, viewModelResultPreTaxGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelresultSocialHousingTotal, viewModelResultSocialHousingTotalGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelresultTax, viewModelResultTaxGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.housingView, viewModelResultHousingGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicalView, viewModelResultMedicalGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pensionView, viewModelResultPensionGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unemploymentView, viewModelResultUnemploymentGetValue);
        }
        // After setViewModel(null) every mask matches through bit 11, so every view, this one
        // included, receives null text.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.injuryView, viewModelResultInjuryGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultInjury
        flag 1 (0x2L): viewModel.resultPension
        flag 2 (0x4L): viewModel.resultMedical
        flag 3 (0x8L): viewModel.resultHousing
        flag 4 (0x10L): viewModel.resultUnemployment
        flag 5 (0x20L): viewModel.resultAfterTax
        flag 6 (0x40L): viewModel.resultSocialHousingTotal
        flag 7 (0x80L): viewModel.resultPreTax
        flag 8 (0x100L): viewModel.resultMaternity
        flag 9 (0x200L): viewModel.resultTax
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): set by invalidateAll
    flag mapping end*/
}
