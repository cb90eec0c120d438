/*
 * Copies text from an edited view back into the bound model when two-way data binding reports a
 * change. Each instance holds one binding and an integer kind. onChange casts the binding to the
 * implementation that matches the kind, reads the view's current text and stores it on a view
 * model or list item. Whenever any link in that chain is null, it does nothing.
 */
package com.bravebex.dzswgrfp.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravebex.dzswgrfp.data.model.bean.ResultDetail;
import com.bravebex.dzswgrfp.data.model.bean.Words;

import unnamed.ConverterViewModel;
import unnamed.RecognitionViewModel;

/**
 * Shared two-way binding listener; bindingKind selects which binding's text is written back.
 */
public final class InverseBindingAdapterListener implements InverseBindingListener {

    public final ViewDataBinding binding;

    /**
     * 0 selects the tax calculator input, 1 the result fragment content and 2 the result item
     * content; any other value, negatives included, falls through to the tax selection item.
     */
    public final int bindingKind;

    public InverseBindingAdapterListener(ViewDataBinding binding, int bindingKind) {
        this.bindingKind = bindingKind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Each case casts the held binding to one implementation, so a kind that does not match
        // the binding passed in fails with ClassCastException at the cast.
        switch (bindingKind) {
            case 0: {
                    ActivityTaxCalcBindingImpl binderImpl = (ActivityTaxCalcBindingImpl) this.binding;
                    java.lang.String value = TextViewBindingAdapter.getTextString(ActivityTaxCalcBindingImpl.getInputView(binderImpl));
                    ConverterViewModel viewModelInput1 = binderImpl.mVm;
                    if (viewModelInput1 != null) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> liveDataInput1 = viewModelInput1.input1;
                        if (liveDataInput1 != null) {
                            // The text lands in the view model's input1 through setValue, which
                            // notifies observers and must be called on the main thread.
                            liveDataInput1.setValue(value);
                        }
                    }
                    break;
                }
            case 1: {
                    FragmentResultBindingImpl binderImpl = (FragmentResultBindingImpl) this.binding;
                    java.lang.String value = TextViewBindingAdapter.getTextString(FragmentResultBindingImpl.getContentView(binderImpl));
                    RecognitionViewModel viewModelVm = binderImpl.mVm;
                    if (viewModelVm != null) {
                        androidx.lifecycle.LiveData<Words> livedataVmWords = viewModelVm.words;
                        if (livedataVmWords != null) {
                            // Only the Words object currently held is changed; the LiveData is
                            // given no new value here, and a null current value means the edit is
                            // dropped.
                            Words valueVmWords = livedataVmWords.getValue();
                            if (valueVmWords != null) {
                                valueVmWords.setContent(value);
                            }
                        }
                    }
                    break;
                }
            case 2: {
                    ItemResultBindingImpl binderImpl = (ItemResultBindingImpl) this.binding;
                    java.lang.String value = TextViewBindingAdapter.getTextString(ItemResultBindingImpl.getContentView(binderImpl));
                    ResultDetail modelItem = binderImpl.mItem;
                    if (modelItem != null) {
                        // When the row has no item bound yet, the edited text is dropped rather
                        // than stored.
                        modelItem.setContent(value);
                    }
                    break;
                }
            default: {
                    ItemSelectTax3BindingImpl binderImpl = (ItemSelectTax3BindingImpl) this.binding;
                    java.lang.String value = TextViewBindingAdapter.getTextString(ItemSelectTax3BindingImpl.getValueView(binderImpl));
                    com.hftn.base.data.bean.TitleValueStringBean modelItem = binderImpl.mItem;
                    if (modelItem != null) {
                        // A plain setter on the bound bean, so the edit reaches only that object
                        // and nothing observable is notified from here.
                        modelItem.setValue(value);
                    }
                    break;
                }
        }
    }
}
