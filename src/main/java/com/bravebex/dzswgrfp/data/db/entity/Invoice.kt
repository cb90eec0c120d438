/*
 * Holds one recognised invoice as a Room table row, a Gson-mapped object and a Parcelable, keyed
 * by the invoice's local path. Each column name matches its JSON key, so the same field name is
 * used in storage and in serialized data. filledFieldsCount reports how many of the main fields
 * hold text.
 */
package com.bravebex.dzswgrfp.data.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.hftn.base.data.bean.Id
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
@Entity
data class Invoice(
        @PrimaryKey
        val localPath: String = "",//主键,本机地址
        @ColumnInfo(name = "InvoiceNum") @SerializedName("InvoiceNum") var invoiceNum: String,//发票号码
        @ColumnInfo(name = "AmountInFiguers") @SerializedName("AmountInFiguers") var amountInFiguers: String,//开票金额
        @ColumnInfo(name = "AmountInWords") @SerializedName("AmountInWords") val amountInWords: String,
        @ColumnInfo(name = "CheckCode") @SerializedName("CheckCode") var checkCode: String,
        @ColumnInfo(name = "City") @SerializedName("City") val city: String,
        @ColumnInfo(name = "IndustrySort") @SerializedName("IndustrySort") val industrySort: String?,
        @ColumnInfo(name = "InvoiceCode") @SerializedName("InvoiceCode") var invoiceCode: String,
        @ColumnInfo(name = "InvoiceDate") @SerializedName("InvoiceDate") var invoiceDate: String,
        @ColumnInfo(name = "InvoiceType") @SerializedName("InvoiceType") var invoiceType: String,
        @ColumnInfo(name = "MachineNum") @SerializedName("MachineNum") val machineNum: String?,
        @ColumnInfo(name = "Province") @SerializedName("Province") val province: String,
        @ColumnInfo(name = "PurchaserName") @SerializedName("PurchaserName") var purchaserName: String,//买方抬头 ★★★★★
        @ColumnInfo(name = "PurchaserRegisterNum") @SerializedName("PurchaserRegisterNum") var purchaserRegisterNum: String,//买方纳税识别号 ★★★★★
        @ColumnInfo(name = "SellerName") @SerializedName("SellerName") var sellerName: String,//卖方抬头 ★★★★★
        @ColumnInfo(name = "SellerRegisterNum") @SerializedName("SellerRegisterNum") var sellerRegisterNum: String,//卖方纳税识别号 ★★★★★
        @ColumnInfo(name = "SheetNum") @SerializedName("SheetNum") val sheetNum: String,
        @ColumnInfo(name = "Time") @SerializedName("Time") val time: String?,
        @ColumnInfo(name = "TotalTax") @SerializedName("TotalTax") var totalTax: String,//税额
        @ColumnInfo(name = "Remarks") @SerializedName("Remarks") val remarks:String="",
        val pdfPage:Int=0,//在pdf哪页
        val updateTime: Long = System.currentTimeMillis(),//更新时间
        val tag:String="",//用户自定义标签
        @Ignore val electronic:Int=0//1 = 电子发票, set from the type the user enters; not stored
) : Parcelable,Id{
        // Returns the primary key, so identity under Id and identity in the table are the same
        // value.
        override fun id(): String {
                return localPath
        }

        // 已填写(非空白)的字段数
        val filledFieldsCount:Int
        get() {
                // The getter is a computed property, so the count is redone on each read and
                // reflects later changes to the var fields. It checks twelve fields, so the result
                // is 0 to 12. Text made only of spaces counts as empty. Checkcode, city, province
                // and the other fields not checked here never change the count. For example, if
                // only invoiceNum and totalTax hold text, the result is 2.
                var count = if (invoiceType.isNotBlank()) 1 else 0
                if (invoiceCode.isNotBlank()) count++
                if (invoiceNum.isNotBlank()) count++
                if (invoiceDate.isNotBlank()) count++
                if (purchaserName.isNotBlank()) count++
                if (purchaserRegisterNum.isNotBlank()) count++
                if (sellerName.isNotBlank()) count++
                if (sellerRegisterNum.isNotBlank()) count++
                if (amountInFiguers.isNotBlank()) count++
                if (totalTax.isNotBlank()) count++
                if (amountInWords.isNotBlank()) count++
                return if (remarks.isNotBlank()) count + 1 else count
        }
}
