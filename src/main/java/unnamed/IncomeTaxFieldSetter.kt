package unnamed

import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment

// Stores edited text into the fragment's view model; caseIndex selects the field
class IncomeTaxFieldSetter(
    private val fragment: IncomeTaxFragment,
    private val caseIndex: Int
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Indices 0 to 4 select the pension, medical, unemployment, housing and injury rates. Any
        // other value, including negative ones, writes the maternity rate.
        when (caseIndex) {
            0 -> {
                // The view model is looked up on every call rather than held by this setter.
                val viewModel = fragment.viewModel
                viewModel.ratePension = text
            }

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.rateMedical = text
            }

            2 -> {
                val viewModel = fragment.viewModel
                viewModel.rateUnemployment = text
            }

            3 -> {
                val viewModel = fragment.viewModel
                viewModel.rateHousing = text
            }

            4 -> {
                val viewModel = fragment.viewModel
                viewModel.rateInjury = text
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.rateMaternity = text
            }
        }
    }
}
