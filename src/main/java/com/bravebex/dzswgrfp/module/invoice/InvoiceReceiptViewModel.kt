/*
 * Holds the receipt form's state in a SavedStateHandle, so the image path and the typed form
 * values survive process recreation.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * ViewModel，跟踪票据相关表单状态的变化。
 */
class InvoiceReceiptViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the "invoicePath" entry is absent.
     */
    val invoicePath: String = checkNotNull(savedStateHandle["invoicePath"])

    /**
     * The "fillData" entry starts as three empty strings and the current time when nothing was
     * saved.
     */
    val fillDataLiveData: MutableLiveData<FillData?> = savedStateHandle.getLiveData<FillData?>("fillData", FillData("", "", "", Date()))

    /**
     * 填空表，保存输入框输入的东西。
     */
    @Parcelize
    data class FillData(var desc: String, var person: String, var address: String, var time: Date) : Parcelable
}
