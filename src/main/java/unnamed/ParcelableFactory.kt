package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.hftn.commonbase.bean.MemberUserInfo
import com.hftn.commonbase.plugin.login.ILoginPlugin
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxData
import com.bravebex.dzswgrfp.module.calc.labor.LaborCompensationData
import com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanData
import com.bravebex.dzswgrfp.module.calc.severance.SeveranceData
import com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusData

// `type` selects which parcelable class this creator builds
class ParcelableFactory(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch must read exactly the field types, in the order they were written. One
     * mismatched read shifts every later field.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            val totalTax = parcel.readDouble(); val unit = parcel.readString()!!
            val rate = parcel.readDouble(); val takeHome = parcel.readDouble()
            // The element count precedes the elements. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            val size = parcel.readInt(); val monthly = ArrayList<Any?>(size)
            var i = 0
            while (i < size) { monthly.add(parcel.readSerializable()); i++ }
            val caliber = parcel.readString()!!
            // Unchecked cast: the element types read back are not verified here.
            IndividualTaxData(totalTax, unit, rate, takeHome, monthly as ArrayList<IndividualTaxData.MonthlyTax>, caliber)
        }
        1 -> {
            val invoiceNo = parcel.readString()!!; val invoiceCode = parcel.readString()!!
            val invoiceDate = parcel.readString()!!; val sellerName = parcel.readString()!!
            val sellerTaxId = parcel.readString()!!; val sellerPhone = parcel.readString()!!
            val sellerAddress = parcel.readString(); val sellerBankAccount = parcel.readString()!!
            val buyerName = parcel.readString()!!; val buyerTaxId = parcel.readString()!!
            val buyerAddress = parcel.readString(); val buyerBankName = parcel.readString()!!
            val buyerBankAccount = parcel.readString()!!; val goodsName = parcel.readString()!!
            val unit = parcel.readString()!!; val specification = parcel.readString()!!
            val quantity = parcel.readString()!!; val unitPrice = parcel.readString()
            val amount = parcel.readString()!!; val taxRate = parcel.readString()!!
            // status and id are an int and a long written between the strings, and the order must
            // match the writer.
            val status = parcel.readInt(); val id = parcel.readLong()
            val imagePath = parcel.readString()!!
            Invoice(
                invoiceNo, invoiceCode, invoiceDate, sellerName, sellerTaxId, sellerPhone, sellerAddress,
                sellerBankAccount, buyerName, buyerTaxId, buyerAddress, buyerBankName, buyerBankAccount,
                goodsName, unit, specification, quantity, unitPrice, amount, taxRate,
                status, id, imagePath
            )
        }
        2 -> {
            val gross = parcel.readDouble(); val tax = parcel.readDouble()
            val net = parcel.readDouble(); val taxProvision = parcel.readDouble()
            val explanation = parcel.readString()!!; val taxFreePortion = parcel.readDouble()
            LaborCompensationData(gross, tax, net, taxProvision, explanation, taxFreePortion)
        }
        3 -> {
            val userId = parcel.readInt(); val loginId = parcel.readInt()
            val username = parcel.readString()
            // The enum travels as its name. A null throws at !!, and an unknown name makes valueOf
            // throw IllegalArgumentException.
            val loginType = ILoginPlugin.LoginType.valueOf(parcel.readString()!!)
            val phone = parcel.readString(); val email = parcel.readString()
            val userLevel = parcel.readInt(); val token = parcel.readString()
            val roles = parcel.readString(); val regionRoles = parcel.readString()
            val status = parcel.readInt(); val registerTime = parcel.readString()
            MemberUserInfo(
                userId, loginId, username, loginType, phone, email, userLevel, token, roles, regionRoles,
                status, registerTime
            )
        }
        4 -> {
            val monthlyPayment = parcel.readDouble(); val title = parcel.readString()!!
            val commercialLoanPrincipal = parcel.readDouble(); val loanPeriodYears = parcel.readInt()
            val loanRate = parcel.readDouble(); val averageMonthly = parcel.readDouble()
            val totalPrincipal = parcel.readDouble(); val totalInterest = parcel.readDouble()
            val totalPayment = parcel.readDouble()
            val firstMonthly = parcel.readDouble(); val modeCode = parcel.readInt()
            // Any nonzero code means true, not just 1.
            val isEqualPrincipal = modeCode != 0
            ProvidentLoanData(
                monthlyPayment, title, commercialLoanPrincipal, loanPeriodYears, loanRate,
                averageMonthly, totalPrincipal, totalInterest, totalPayment,
                firstMonthly, isEqualPrincipal
            )
        }
        5 -> {
            // The boolean is stored as an int, and nonzero reads as true.
            val title = parcel.readDouble(); val notice = parcel.readInt() != 0
            val stepLabel = parcel.readDouble(); val rate = parcel.readDouble()
            val tax = parcel.readDouble(); val totalMemo = parcel.readDouble()
            val taxOnBase = parcel.readDouble(); val taxOnCompensation = parcel.readDouble()
            SeveranceData(title, notice, stepLabel, rate, tax, totalMemo, taxOnBase, taxOnCompensation)
        }
        else -> {
            val year = parcel.readDouble(); val employer = parcel.readDouble()
            val notice = parcel.readDouble(); val position = parcel.readDouble()
            val scientificName = parcel.readDouble(); val standalone = parcel.readInt() != 0
            val integrated = parcel.readDouble()
            // standalone is read before integrated but passed after it, so the parcel order
            // differs from the constructor order.
            YearBonusData(year, employer, notice, position, scientificName, integrated, standalone)
        }
    }

    /**
     * Must map types exactly as createFromParcel does, including the else case.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<IndividualTaxData>(size)
        1 -> arrayOfNulls<Invoice>(size)
        2 -> arrayOfNulls<LaborCompensationData>(size)
        3 -> arrayOfNulls<MemberUserInfo>(size)
        4 -> arrayOfNulls<ProvidentLoanData>(size)
        5 -> arrayOfNulls<SeveranceData>(size)
        else -> arrayOfNulls<YearBonusData>(size)
    }
}
