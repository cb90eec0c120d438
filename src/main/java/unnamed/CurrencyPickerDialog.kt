package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravebex.dzswgrfp.databinding.DialogCurrencyPickerBinding

class CurrencyPickerDialog : DialogFragment() {

    companion object {
        const val ARG_CURRENT = "arg_current"
        const val ARG_EXCLUDE = "arg_exclude"
    }

    /**
     * Must be assigned before confirm is tapped, or the lateinit access throws.
     */
    lateinit var listener: CurrencyPickerListener
    lateinit var binding: DialogCurrencyPickerBinding
    lateinit var selection: CurrencyInfo

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        binding = DialogCurrencyPickerBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        dialog.window?.apply {
            // Transparent window background lets the layout's own shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }

        val currentCode = arguments?.getString(ARG_CURRENT) ?: ""
        val exclude = arguments?.getStringArrayList(ARG_EXCLUDE) ?: emptyList()
        // Starts at the current code so confirming without tapping a row returns the current
        // currency.
        selection = CurrencyTable.findByCode(currentCode)

        // A row tap only updates selection; the listener hears nothing until confirm.
        val adapter = CurrencyPickerAdapter(CurrencyTable.currencies, currentCode) { code ->
            selection = CurrencyTable.findByCode(code)
        }

        binding.currencyPickerList.layoutManager = LinearLayoutManager(requireContext())
        binding.currencyPickerList.adapter = adapter

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            // A currency already used elsewhere is not picked again, unless it is the current one
            val duplicate = exclude.contains(selection.code) && selection.code != currentCode
            // An excluded pick closes the dialog without calling the listener, so the caller keeps
            // its previous currency.
            if (!duplicate) {
                listener.onCurrencySelected(selection)
                dismiss()
            } else {
                dismiss()
            }
        }

        return dialog
    }
}

/** The currency the picker holds as its selection. */
typealias CurrencyInfo = Currency

/** The table's entry for a picked currency. */
private fun CurrencyTable.findByCode(currency: Currency) = findByCode(currency.code)
