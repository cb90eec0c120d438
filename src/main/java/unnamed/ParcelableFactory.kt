/*
 * Rebuilds one of seven data classes from a Parcel, chosen by the type code given at construction.
 * Codes 0 to 5 pick tax, invoice, labor, member, provident-loan and severance data, and any other
 * code yields year-bonus data. A Parcel carries no field names, so each branch reads its
 * primitives and strings strictly in written order before calling the constructor. newArray
 * follows the same mapping, so one instance serves as the whole Parcelable.Creator for its class.
 */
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

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // Strings read with !! must have been written non-null; a null there throws
            // NullPointerException.
            val totalTax = parcel.readDouble(); val unit = parcel.readString()!!
            val rate = parcel.readDouble(); val takeHome = parcel.readDouble()
            // The list is a count followed by that many serializable entries; a count of 0 gives
            // an empty list, and a negative one makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt(); val monthly = ArrayList<Any?>(size)
            var i = 0
            while (i < size) { monthly.add(parcel.readSerializable()); i++ }
            val caliber = parcel.readString()!!
            // The cast to a list of MonthlyTax is unchecked, so a wrong element type only shows up
            // when an entry is used.
            IndividualTaxData(totalTax, unit, rate, takeHome, monthly as ArrayList<IndividualTaxData.MonthlyTax>, caliber)
        }
        1 -> {
            val localPath = parcel.readString()!!; val invoiceNum = parcel.readString()!!
            val amountInFiguers = parcel.readString()!!; val amountInWords = parcel.readString()!!
            val checkCode = parcel.readString()!!; val city = parcel.readString()!!
            // industrySort, machineNum and time are read without !! and may be null; every other
            // Invoice string must be present.
            val industrySort = parcel.readString(); val invoiceCode = parcel.readString()!!
            val invoiceDate = parcel.readString()!!; val invoiceType = parcel.readString()!!
            val machineNum = parcel.readString(); val province = parcel.readString()!!
            val purchaserName = parcel.readString()!!; val purchaserRegisterNum = parcel.readString()!!
            val sellerName = parcel.readString()!!; val sellerRegisterNum = parcel.readString()!!
            val sheetNum = parcel.readString()!!; val time = parcel.readString()
            val totalTax = parcel.readString()!!; val remarks = parcel.readString()!!
            // pdfPage and updateTime are an int and a long written between the strings, and the
            // order must match the writer.
            val pdfPage = parcel.readInt(); val updateTime = parcel.readLong()
            val tag = parcel.readString()!!
            Invoice(
                localPath, invoiceNum, amountInFiguers, amountInWords, checkCode, city, industrySort,
                invoiceCode, invoiceDate, invoiceType, machineNum, province, purchaserName,
                purchaserRegisterNum, sellerName, sellerRegisterNum, sheetNum, time, totalTax, remarks,
                pdfPage, updateTime, tag
            )
        }
        2 -> {
            val income = parcel.readDouble(); val tax = parcel.readDouble()
            val deduction = parcel.readDouble(); val taxableBase = parcel.readDouble()
            val taxRate = parcel.readString()!!; val afterTax = parcel.readDouble()
            LaborCompensationData(income, tax, deduction, taxableBase, taxRate, afterTax)
        }
        3 -> {
            val userId = parcel.readInt(); val loginId = parcel.readInt()
            val username = parcel.readString()
            // The login type travels as its enum name; a name matching no constant makes valueOf
            // throw IllegalArgumentException.
            val loginType = ILoginPlugin.LoginType.valueOf(parcel.readString()!!)
            // Apart from the login type, every string of the member may be null.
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
            val firstPayment = parcel.readDouble(); val monthlyUnit = parcel.readString()!!
            val loanAmount = parcel.readDouble(); val years = parcel.readInt()
            val rate = parcel.readDouble(); val decrease = parcel.readDouble()
            val totalInterest = parcel.readDouble(); val totalPayment = parcel.readDouble()
            val commercialRate = parcel.readDouble()
            val saving = parcel.readDouble(); val modeCode = parcel.readInt()
            // Booleans travel as ints: 0 becomes false and any other value, such as 1 or -1,
            // becomes true.
            val isEqualPrincipal = modeCode != 0
            ProvidentLoanData(
                firstPayment, monthlyUnit, loanAmount, years, rate,
                decrease, totalInterest, totalPayment, commercialRate,
                saving, isEqualPrincipal
            )
        }
        5 -> {
            // includeNoticePay follows the same int-to-boolean rule, read second among the
            // doubles.
            val compensation = parcel.readDouble(); val includeNoticePay = parcel.readInt() != 0
            val compensationBase = parcel.readDouble(); val convertedYears = parcel.readDouble()
            val nPart = parcel.readDouble(); val noticePay = parcel.readDouble()
            val taxFreeLimit = parcel.readDouble(); val excess = parcel.readDouble()
            SeveranceData(compensation, includeNoticePay, compensationBase, convertedYears, nPart, noticePay, taxFreeLimit, excess)
        }
        else -> {
            // Every type outside 0 to 5, negatives included, lands here.
            val bonus = parcel.readDouble(); val standaloneTax = parcel.readDouble()
            val standaloneRate = parcel.readDouble(); val integratedTax = parcel.readDouble()
            val saving = parcel.readDouble(); val standaloneBetter = parcel.readInt() != 0
            val takeHome = parcel.readDouble()
            // standaloneBetter is read before takeHome but passed after it, so the parcel order
            // differs from the constructor order.
            YearBonusData(bonus, standaloneTax, standaloneRate, integratedTax, saving, takeHome, standaloneBetter)
        }
    }

    /**
     * Returns an all-null array of the chosen class so a Parcel can fill typed arrays; size 0
     * gives an empty array.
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
