package unnamed

/**
 * One repayment schedule in yuan: the first month's payment, the monthly decrease (equal
 * principal only, else 0), the total interest and the total repaid.
 */
data class LoanCalcResult(
    val firstPayment: Double,
    val decrease: Double,
    val totalInterest: Double,
    val totalPayment: Double,
)
