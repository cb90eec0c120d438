/*
 * Menu of tax calculators. The layout binds page to this fragment so its tappable views call
 * onClick, which picks a destination by view id. The salary entry opens FragmentAttachActivity
 * with IncomeTaxFragment named in the extras, and the other seven entries call
 * TaxNavigator.openTaxCalc with indexes 0 to 6. Ids not listed are ignored.
 */
package com.bravebex.dzswgrfp.module.tax

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hftn.base.base.BaseFragment
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.databinding.FragmentTaxBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContextUtils
import unnamed.ResourceIds
import unnamed.TaxNavigator

@AndroidEntryPoint
class TaxFragment : BaseFragment<FragmentTaxBinding>(), View.OnClickListener {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().page = this
    }

    override fun onClick(v: View) {
        val id = v.id

        if (id == ResourceIds.iv_salary){
            // Open IncomeTaxFragment hosted in FragmentAttachActivity
            val context: Context = ContextUtils.getContext(this)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            // The target is given as a class-name string, so moving or renaming IncomeTaxFragment
            // breaks this only at run time, not at compile time.
            bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.personal.IncomeTaxFragment")
            intent.putExtras(bundle)
            startActivity(intent, null)
        } else if (id == ResourceIds.iv_year){
            // Each of these seven ids is told apart only by the index it passes, so changing these
            // numbers changes which calculator opens.
            TaxNavigator.openTaxCalc(this, 0)
        } else if (id == ResourceIds.iv_labor){
            TaxNavigator.openTaxCalc(this, 1)
        } else if (id == ResourceIds.item_merchant){
            TaxNavigator.openTaxCalc(this, 2)
        } else if (id == ResourceIds.item_manuscript){
            TaxNavigator.openTaxCalc(this, 3)
        } else if (id == ResourceIds.item_lease){
            TaxNavigator.openTaxCalc(this, 4)
        } else if (id == ResourceIds.item_dividend){
            TaxNavigator.openTaxCalc(this, 5)
        } else if (id == ResourceIds.item_incidental){
            TaxNavigator.openTaxCalc(this, 6)
        }
    }
}
