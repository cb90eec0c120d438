package com.bravebex.dzswgrfp.data.db.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hftn.base.data.bean.Id
import kotlinx.parcelize.Parcelize

/**
 * updateTime is set once when the object is built; changing any var field later leaves it as it
 * was.
 */
@Parcelize
@Keep
@Entity
data class Invoice(
        @PrimaryKey
        val localPath: String = "",//主键,本机地址
        var InvoiceNum: String,//发票号码
        var AmountInFiguers: String,//开票金额
        val AmountInWords: String,
        var CheckCode: String,
        val City: String,
        val IndustrySort: String?,
        var InvoiceCode: String,
        var InvoiceDate: String,
        var InvoiceType: String,
        val MachineNum: String?,
        val Province: String,
        var PurchaserName: String,//买方抬头 ★★★★★
        var PurchaserRegisterNum: String,//买方纳税识别号 ★★★★★
        var SellerName: String,//卖方抬头 ★★★★★
        var SellerRegisterNum: String,//卖方纳税识别号 ★★★★★
        val SheetNum: String,
        val Time: String?,
        var TotalTax: String,//税额
        val Remarks:String="",
        val pdfPage:Int=0,//在pdf哪页
        val updateTime: Long = System.currentTimeMillis(),//更新时间
        val tag:String=""//用户自定义标签
) : Parcelable,Id{
        /**
         * The id is the Room primary key localPath, so both identify an invoice the same way.
         */
        override fun id(): String {
                return localPath
        }

        // 已填写(非空白)的字段数
        val filledFieldsCount:Int
        get() {
                // Counts 12 fields, so the result is 0..12; whitespace-only counts as empty, and
                // City, Province, CheckCode and the others are ignored. Example: only InvoiceNum
                // and TotalTax set gives 2.
                var count = if (InvoiceType.isNotBlank()) 1 else 0
                if (InvoiceCode.isNotBlank()) count++
                if (InvoiceNum.isNotBlank()) count++
                if (InvoiceDate.isNotBlank()) count++
                if (PurchaserName.isNotBlank()) count++
                if (PurchaserRegisterNum.isNotBlank()) count++
                if (SellerName.isNotBlank()) count++
                if (SellerRegisterNum.isNotBlank()) count++
                if (AmountInFiguers.isNotBlank()) count++
                if (TotalTax.isNotBlank()) count++
                if (AmountInWords.isNotBlank()) count++
                return if (Remarks.isNotBlank()) count + 1 else count
        }
}
