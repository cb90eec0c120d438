/*
 * Acts as a string callback that writes the given text into one of six input fields on the
 * fragment's view model. The field is chosen by the index fixed at construction.
 */
package unnamed

import com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment

// Stores edited text into the fragment's view model; caseIndex selects the field
class IncomeTaxFieldSetter(
    private val fragment: IncomeTaxFragment,
    private val caseIndex: Int
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Indexes 0 to 4 map to the first through fifth inputs, and any other value falls through
        // to the sixth; for example, caseIndex 7 or -1 sets sixthInput.
        when (caseIndex) {
            0 -> {
                // The view model is fetched on each call rather than held, so the text goes to
                // whatever the fragment returns at edit time.
                val viewModel = fragment.getViewModel()
                viewModel.firstInput = text
            }

            1 -> {
                val viewModel = fragment.getViewModel()
                viewModel.secondInput = text
            }

            2 -> {
                val viewModel = fragment.getViewModel()
                viewModel.thirdInput = text
            }

            3 -> {
                val viewModel = fragment.getViewModel()
                viewModel.fourthInput = text
            }

            4 -> {
                val viewModel = fragment.getViewModel()
                viewModel.fifthInput = text
            }

            else -> {
                val viewModel = fragment.getViewModel()
                viewModel.sixthInput = text
            }
        }
    }
}
