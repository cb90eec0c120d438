package com.bravebex.dzswgrfp.module.taxcalc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.bravebex.dzswgrfp.databinding.ActivityTaxCalcBinding
import com.bravebex.dzswgrfp.databinding.ViewSelectTax3Binding
import com.bravebex.dzswgrfp.databinding.ViewSelectYearMonthBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hftn.base.base.FragmentAttachActivity
import com.hftn.base.data.bean.TitleValueStringBean

import unnamed.ActivityResultHandler
import unnamed.BaseBindingFragment
import unnamed.ConverterViewModel
import unnamed.ObserverAdapter
import unnamed.TaxFieldUpdater

/**
 * Salary form with city, month, special additional deductions and other deductions; the year
 * result follows every change of the income or the deductions.
 */
class TaxCalcActivity : BaseBindingFragment<ActivityTaxCalcBinding>(), View.OnClickListener {

    val viewModel: ConverterViewModel by viewModels()

    private val cityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.onClick = this
        (binding.selectCity.getLeftView() as TextView).text = "城市"
        (binding.selectMonth.getLeftView() as TextView).text = "月份"
        (binding.select3.getLeftView() as TextView).text = "专项附加扣除"
        (binding.select4.getLeftView() as TextView).text = "其他扣除"
        (binding.yearResult.getLeftView() as TextView).text = "计算结果"
        viewModel.city.observe(viewLifecycleOwner, ObserverAdapter(0, TaxFieldUpdater(this, 0)))
        viewModel.month.observe(viewLifecycleOwner, ObserverAdapter(0, TaxFieldUpdater(this, 1)))
        viewModel.type3Data.observe(viewLifecycleOwner, ObserverAdapter(0, TaxFieldUpdater(this, 2)))
        viewModel.type4Data.observe(viewLifecycleOwner, ObserverAdapter(0, TaxFieldUpdater(this, 3)))
        viewModel.combinedData.observe(viewLifecycleOwner, ObserverAdapter(0, TaxFieldUpdater(this, 4)))
    }

    override fun onClick(v: View) {
        when (v) {
            binding.selectCity -> cityLauncher.launch(
                Intent(requireContext(), FragmentAttachActivity::class.java)
                    .putExtra("fragmentClass", SelectCityActivity::class.java.name)
            )
            binding.selectMonth -> {
                val picker = ViewSelectYearMonthBinding.inflate(layoutInflater)
                picker.wheelLayout.setRange(DateEntity.yearOnFuture(-10), DateEntity.yearOnFuture(1), DateEntity.today())
                AlertDialog.Builder(requireContext())
                    .setView(picker.root)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        viewModel.month.value = "${picker.wheelLayout.selectedYear}年${picker.wheelLayout.selectedMonth}月"
                    }
                    .show()
            }
            binding.select3 -> editDeductions(viewModel.type3Data)
            binding.select4 -> editDeductions(viewModel.type4Data)
        }
    }

    /** Edits the rows' values in place; closing the dialog in any way sets the list again so its observers run. */
    private fun editDeductions(data: MutableLiveData<List<TitleValueStringBean>>) {
        val editor = ViewSelectTax3Binding.inflate(layoutInflater)
        editor.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        editor.list = data.value
        editor.executePendingBindings()
        AlertDialog.Builder(requireContext())
            .setView(editor.root)
            .setPositiveButton("确定") { _, _ -> data.value = data.value }
            .setOnDismissListener { data.value = data.value }
            .show()
    }
}
