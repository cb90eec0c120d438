package com.bravebex.dzswgrfp

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceDetailBinding
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceDetailBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LayoutIds
import unnamed.ResourceIds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingPipelineTest {

    @Test
    fun invoiceDetailLayoutInflatesThroughTheAppMapperWithResourceIds() {
        val binding = DataBindingUtil.inflate<ActivityInvoiceDetailBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), LayoutIds.activity_invoice_detail, null, false)

        assertTrue(binding is ActivityInvoiceDetailBindingImpl)
        assertEquals(ResourceIds.btn_save, binding.btnSave.id)
        assertSame(binding.btnVerify, binding.root.findViewById(ResourceIds.btn_verify))
        assertSame(binding.fieldAmount.root, binding.root.findViewById(ResourceIds.field_amount))
    }
}
