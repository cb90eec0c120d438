/*
 * Shows the result of OCR on one invoice image, using three panels of which exactly one is
 * visible: loading, success or failure. startRecognition passes the image file to the OCR
 * repository, then fills one editable row per field or shows the failure panel. The invoice
 * property always holds the newest copy and is replaced on recognition, type edits, save and
 * verification, so later actions work on that copy. Saving reads the rows back into a copy and
 * runs the insert hooks on the IO dispatcher. Verifying first shows a reward ad, then verifies the
 * invoice in a batch and stores the verified result.
 */
package com.bravebex.dzswgrfp.module.invoice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hftn.base.base.FragmentAttachActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.bravebex.dzswgrfp.R
import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.databinding.ActivityInvoiceRecognitionResultBinding
import com.bravebex.dzswgrfp.module.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.BaseApp
import unnamed.ContextUtils
import unnamed.ImageEngineHolder
import unnamed.InvoiceDao
import unnamed.InvoiceOcrRepository
import unnamed.getBinding
import unnamed.getInstance
import unnamed.getRewardAdManager
import unnamed.ToastUtil
import unnamed.beforeInsertInvoice
import unnamed.deleteInvoiceIfConflict
import unnamed.deleteInvoiceIfLimitOverflow
import unnamed.saveOrUpdateExistingInvoice
import unnamed.saveVerifiedInvoice

@AndroidEntryPoint
class InvoiceRecognitionResultActivity :
    Hilt_InvoiceRecognitionResultActivity<ActivityInvoiceRecognitionResultBinding>(),
    View.OnClickListener {

    @Inject
    lateinit var invoiceDao: InvoiceDao

    @Inject
    lateinit var ocrRepository: InvoiceOcrRepository

    /**
     * Set from the arguments, then replaced whenever a new gallery image is picked before
     * recognition runs again.
     */
    var imagePath: String = ""
    /**
     * With 1, Retry reopens the camera and finishes the host; with 2, it picks a gallery image;
     * any other value makes Retry do nothing.
     */
    private var source: Int = 1
    /**
     * Stays null until a recognition succeeds, and Save and Verify return early while it is null;
     * a failed re-recognition leaves the previous value in place.
     */
    var invoice: Invoice? = null

    companion object {

        /**
         * Removes thousands separators and both the half-width and full-width yuan signs so
         * BigDecimal can parse the text, e.g. "¥1,130.00" becomes "1130.00".
         */
        private fun removeAmountSeparators(value: String): String =
            value.replace(",", "").replace("¥", "").replace("￥", "")

        /**
         * Works only on rows filled by bindField, and throws if the row has no
         * R.id.et_field_value.
         */
        private fun readFieldValue(view: View): String =
            view.findViewById<android.widget.EditText>(R.id.et_field_value)!!.text.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = requireActivity().window
        // 绘制系统栏背景，使状态栏颜色生效
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏颜色为应用主题色
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 设置软键盘模式：调整大小，让软键盘与输入框并列显示
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        
        // A missing path becomes an empty string, so File("") is sent to the OCR repository.
        imagePath = arguments?.getString("imagePath").orEmpty()
        source = arguments?.getInt("source", 1) ?: 1
        getBinding().headerLayout.setOnLeftImageViewClickListener { requireActivity().finish() }

        val scrollView = getBinding().layoutSuccess.findViewById<View>(R.id.recognition_scroll)!! as android.widget.ScrollView
        val contentView = getBinding().layoutSuccess.findViewById<View>(R.id.recognition_content)!!
        // initialPadding is captured once, outside the listener, so the padding is recomputed from
        // the layout value on every inset pass instead of growing each time.
        val initialPadding = contentView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(scrollView) { _, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // The largest bottom inset wins; e.g. with initial padding 16, navigation bar 48 and
            // an open keyboard of 800, the content gets 816 bottom padding and the last rows can
            // scroll above the keyboard.
            val bottom = maxOf(
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom,
                ime.bottom
            )
            contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, initialPadding + bottom)
            insets
        }
        // Forces a first inset dispatch, so the padding is set before the keyboard ever opens.
        ViewCompat.requestApplyInsets(scrollView)

        startRecognition()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_retry -> {
                when (source) {
                    1 -> {
                        // 重新拍摄
                        AppUtils.startCameraFragment(this)
                        // 关闭当前识别界面
                        requireActivity().finish()
                    }
                    2 -> {
                        // 重新选择图片
                        pickImage { path ->
                            imagePath = path
                            startRecognition()
                        }
                    }
                }
            }
            R.id.btn_verify -> {
                requestVerifyWithRewardAd()
            }
            R.id.btn_save -> {
                // Each edited row is read back into a copy. The excluded-tax row is derived, so it
                // is not read back, and amountInWords has no row, so it keeps the recognized
                // value.
                val currentInvoice = invoice ?: return
                val successLayout = getBinding().layoutSuccess
                invoice = currentInvoice.copy(
                    invoiceType = readFieldValue(successLayout.findViewById<View>(R.id.field_invoice_type)!!),
                    invoiceCode = readFieldValue(successLayout.findViewById<View>(R.id.field_invoice_code)!!),
                    invoiceNum = readFieldValue(successLayout.findViewById<View>(R.id.field_invoice_num)!!),
                    invoiceDate = readFieldValue(successLayout.findViewById<View>(R.id.field_invoice_date)!!),
                    purchaserName = readFieldValue(successLayout.findViewById<View>(R.id.field_purchaser_name)!!),
                    purchaserRegisterNum = readFieldValue(successLayout.findViewById<View>(R.id.field_purchaser_tax_num)!!),
                    sellerName = readFieldValue(successLayout.findViewById<View>(R.id.field_seller_name)!!),
                    sellerRegisterNum = readFieldValue(successLayout.findViewById<View>(R.id.field_seller_tax_num)!!),
                    amountInFiguers = readFieldValue(successLayout.findViewById<View>(R.id.field_total)!!),
                    totalTax = readFieldValue(successLayout.findViewById<View>(R.id.field_tax)!!),
                    checkCode = readFieldValue(successLayout.findViewById<View>(R.id.field_check_code)!!),
                    amountInWords = currentInvoice.amountInWords,
                    remarks = readFieldValue(successLayout.findViewById<View>(R.id.field_remarks)!!)
                )
                // SaveInvoiceAction switches to Dispatchers.IO itself; this launch ties the save
                // to the fragment's lifecycleScope.
                lifecycleScope.launch {
                    SaveInvoiceAction(this@InvoiceRecognitionResultActivity)
                }
            }
            R.id.btn_view_photo -> {
                // Opens the photo viewer by passing its fragment class name and a one-item list at
                // position 0 as extras to FragmentAttachActivity.
                val bundle = bundleOf("position" to 0, "list" to listOf(imagePath))
                val intent = Intent(ContextUtils.contextOf(this), FragmentAttachActivity::class.java)
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.camara.PhotoFragment")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            R.id.btn_recapture -> {
                AppUtils.startCameraFragment(this)
                // 关闭当前识别界面
                requireActivity().finish()
            }
            R.id.btn_reselect -> {
                pickImage { path ->
                    imagePath = path
                    startRecognition()
                }
            }
            R.id.btn_cancel -> {
                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and removes the
                // activities above it, instead of stacking a new instance; the host is then
                // finished.
                val intent = Intent(requireContext(), MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    /**
     * Runs on every view creation and after each gallery pick. The invoice property changes only
     * on a non-null result, and a null result is treated as a failure.
     */
    fun startRecognition() {
        getBinding().layoutLoading.visibility = View.VISIBLE
        getBinding().layoutSuccess.visibility = View.GONE
        getBinding().layoutFailure.visibility = View.GONE
        lifecycleScope.launch {
            val result: Invoice? = ocrRepository.recognizeInvoice(File(imagePath))
            if (result != null) {
                invoice = result
                showSuccess(result)
            } else {
                showFailure("发票识别失败，请检查图片是否清晰合规！")
            }
        }
    }

    /**
     * 从相册选择一张图片，选中后回调图片路径。
     */
    private fun pickImage(onPicked: (String) -> Unit) {
        // Allows a single image. A cancel, an empty result or a null realPath calls nothing, so
        // the current screen stays as it is.
        PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineHolder.instance)
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.realPath ?: return
                    onPicked(path)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Can run several times, after recognition and after verification. setOnClickListener replaces
     * any earlier listener, so each button keeps a single listener.
     */
    fun showSuccess(invoice: Invoice) {
        getBinding().layoutLoading.visibility = View.GONE
        getBinding().layoutSuccess.visibility = View.VISIBLE
        getBinding().layoutFailure.visibility = View.GONE

        val successLayout = getBinding().layoutSuccess
        Glide.with(this).load(invoice.localPath)
            .into(successLayout.findViewById<ImageView>(R.id.iv_original_image)!!)
        successLayout.findViewById<TextView>(R.id.tv_invoice_type)!!.text = invoice.invoiceType ?: ""
        val totalCount = invoice.filledFieldsCount
        successLayout.findViewById<TextView>(R.id.tv_fields_count)!!.text = "共提取${totalCount}项信息"
        
        bindField(successLayout.findViewById<View>(R.id.field_invoice_type)!!, "票据类型", invoice.invoiceType)
        bindField(successLayout.findViewById<View>(R.id.field_invoice_code)!!, "发票代码", invoice.invoiceCode)
        bindField(successLayout.findViewById<View>(R.id.field_invoice_num)!!, "发票号码", invoice.invoiceNum)
        bindField(successLayout.findViewById<View>(R.id.field_invoice_date)!!, "开票日期", invoice.invoiceDate)
        bindField(successLayout.findViewById<View>(R.id.field_purchaser_name)!!, "购方名称", invoice.purchaserName)
        bindField(successLayout.findViewById<View>(R.id.field_purchaser_tax_num)!!, "购方税号", invoice.purchaserRegisterNum)
        bindField(successLayout.findViewById<View>(R.id.field_seller_name)!!, "销方名称", invoice.sellerName)
        bindField(successLayout.findViewById<View>(R.id.field_seller_tax_num)!!, "销方税号", invoice.sellerRegisterNum)
        // Shows total minus tax, floored at zero, without trailing zeros. E.g. "1,130.00" minus
        // "130.00" is 1000.00, stripped to 1E+3 and printed as "1000". A zero difference is
        // replaced by a scale-0 zero, which prints "0". If either value fails to parse, an empty
        // one included, the raw total is shown.
        val excludeTax = try {
            val total = BigDecimal(removeAmountSeparators(invoice.amountInFiguers.orEmpty()))
            val tax = BigDecimal(removeAmountSeparators(invoice.totalTax.orEmpty()))
            val difference = total.subtract(tax).max(BigDecimal.ZERO)
            (if (difference.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else difference.stripTrailingZeros())
                .toPlainString()
        } catch (e: Exception) {
            invoice.amountInFiguers
        }
        bindField(successLayout.findViewById<View>(R.id.field_amount)!!, "不含税金额", excludeTax)
        bindField(successLayout.findViewById<View>(R.id.field_tax)!!, "税额", invoice.totalTax)
        bindField(successLayout.findViewById<View>(R.id.field_check_code)!!, "校验码", invoice.checkCode)
        bindField(successLayout.findViewById<View>(R.id.field_total)!!, "价税合计", invoice.amountInFiguers)
        bindField(successLayout.findViewById<View>(R.id.field_remarks)!!, "备注", invoice.remarks)
        
        successLayout.findViewById<View>(R.id.btn_retry)!!.setOnClickListener(this)
        successLayout.findViewById<View>(R.id.btn_verify)!!.setOnClickListener(this)
        successLayout.findViewById<View>(R.id.btn_save)!!.setOnClickListener(this)
        successLayout.findViewById<View>(R.id.btn_view_photo)!!.setOnClickListener(this)
    }

    /**
     * Sets one row's label and value, with null shown as empty. Every row gets a focus listener,
     * but only the invoice type row reacts, by identity comparison. Leaving that row re-derives
     * the electronic flag.
     */
    private fun bindField(view: View, name: String, value: String?) {
        view.findViewById<TextView>(R.id.tv_field_name)!!.text = name
        val etValue = view.findViewById<android.widget.EditText>(R.id.et_field_value)!!
        etValue.setText(value.orEmpty())
        etValue.setOnFocusChangeListener { _, hasFocus ->
            // 发票类型失去焦点时，重新判断电子/非电子，并同步发票类型文案
            if (!hasFocus) {
                val etInvoiceType = getBinding().layoutSuccess.findViewById<View>(R.id.field_invoice_type)
                    ?.findViewById<android.widget.EditText>(R.id.et_field_value)
                if (etValue === etInvoiceType) {
                    handleInvoiceTypeInputChanged()
                }
            }
        }
    }

    /**
     * The message view is looked up as nullable, so a layout without it skips the text. The three
     * buttons are required and throw if absent.
     */
    fun showFailure(message: String) {
        getBinding().layoutLoading.visibility = View.GONE
        getBinding().layoutSuccess.visibility = View.GONE
        getBinding().layoutFailure.visibility = View.VISIBLE

        val failureLayout = getBinding().layoutFailure
        failureLayout.findViewById<TextView?>(R.id.tv_failure_message)?.text = message
        failureLayout.findViewById<View>(R.id.btn_recapture)!!.setOnClickListener(this)
        failureLayout.findViewById<View>(R.id.btn_reselect)!!.setOnClickListener(this)
        failureLayout.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener(this)
    }

    /**
     * 显示验证失败弹窗，可取消或重新验证。
     */
    private fun showVerifyFailedDialog(reason: String) {
        // Inflated without a parent because the dialog supplies its own container. Retry goes
        // through the reward ad again rather than verifying directly.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_verify_failed, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).setCancelable(true).create()
        view.findViewById<TextView>(R.id.tv_failure_reason)!!.text = reason
        view.findViewById<Button>(R.id.btn_cancel)!!.setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btn_retry)!!.setOnClickListener {
            dialog.dismiss()
            requestVerifyWithRewardAd()
        }
        dialog.show()
    }

    /**
     * 请求激励广告，获得奖励后验证当前发票。
     */
    private fun requestVerifyWithRewardAd() {
        // Checked before the ad so that no ad plays without an invoice. invoice is read again in
        // the reward callback because it may have been edited or saved while the ad was showing.
        if (invoice == null) return
        BaseApp.getInstance().getRewardAdManager().showRewardAd(this, "reward_ad_verify") {
            val currentInvoice = invoice
            if (currentInvoice != null) {
                startVerifyAndSave(currentInvoice)
            }
        }
    }

    /**
     * 发起验证，保存已验证的发票信息
     */
    private fun startVerifyAndSave(currentInvoice: Invoice) {
        // Detector is prepared before each verification; init is skipped when the fragment is no
        // longer attached to an activity.
        DetectorUtils.detector(this)
        val detector = Detector.instance
        val app = activity?.application
        if (app != null) {
            detector.init(app, this)
        }

        // Building the prompt and the batch verification call run on a new IO scope. The callback
        // returns to lifecycleScope for UI work, and the verified record is saved on IO before the
        // screen is redrawn.
        CoroutineScope(Dispatchers.IO).launch {
            val batchJson = DetectorUtils.generatePrompt(listOf(DetectorUtils.toInvoiceModel(currentInvoice)))
            BaseApp.getInstance().getRewardAdManager().detectBatchWithBatchVerifyLimit(
                invoices = listOf(currentInvoice),
                batchJson = batchJson
            ) { result, _ ->
                lifecycleScope.launch {
                    // On failure, the retry dialog shows the error message, or an empty reason
                    // when the error has none.
                    result.onSuccess {
                        // 提取验证后的发票信息（OCR识别结果）
                        val verifiedInvoice = DetectorUtils.extractInvoiceFromResult(result = result, isNetwork = Detector.instance.canUseNetwork())
                        val savedInvoice = withContext(Dispatchers.IO) {
                            saveVerifiedInvoice(currentInvoice, verifiedInvoice)
                        }
                        // When the verified save returns null, the pre-verification invoice is
                        // kept and shown, so the panel never goes blank.
                        invoice = savedInvoice ?: currentInvoice
                        showSuccess(savedInvoice ?: currentInvoice)
                        ToastUtil.e("发票录入成功，已自动保存")
                    }.onFailure { err ->
                        showVerifyFailedDialog(err.message.orEmpty())
                    }
                }
            }
        }
    }

    /**
     * 保存当前发票
     */
    private suspend fun SaveInvoiceAction(act: InvoiceRecognitionResultActivity) = withContext(Dispatchers.IO){
        // Requires a non-null invoice, which btn_save ensures before launching. The action passed
        // to the callback is forwarded to the limit check below.
        beforeInsertInvoice(invoice!!) { action ->
            lifecycleScope.launch {
                // The callback runs later on lifecycleScope, so invoice is read again because it
                // may have been replaced meanwhile.
                val currentInvoice = invoice ?: return@launch
                // The duplicate lookup keys on purchaser name, purchaser tax number, invoice code
                // and invoice number, with nulls turned into empty strings and verifiedOnly false.
                deleteInvoiceIfConflict {
                    act.invoiceDao.getSnapshot(
                        purchaserName = currentInvoice.purchaserName.orEmpty(),
                        purchaserTaxNum = currentInvoice.purchaserRegisterNum.orEmpty(),
                        invoiceCode = currentInvoice.invoiceCode.orEmpty(),
                        invoiceNum = currentInvoice.invoiceNum.orEmpty(),
                        verifiedOnly = false
                    )
                }
                // Receives the action from beforeInsertInvoice and a lookup of this month's
                // verified count taken from the limit statistics.
                deleteInvoiceIfLimitOverflow(action) {
                    act.invoiceDao.getLimitStat().monthVerifiedTimes
                }
                val saved = saveOrUpdateExistingInvoice(act, invoice!!, false)
                // The saved record replaces invoice, so a later Save or Verify works on the stored
                // copy.
                invoice = saved
            }
        }
    }

    /**
     * 发票类型在用户修改后重新判定电子属性，并实时回显到UI与内存对象。
     */
    private fun handleInvoiceTypeInputChanged() {
        // Text containing 电子, or pdf in any case, sets electronic to 1, otherwise 0. A blank entry
        // keeps the previous type string, sets electronic to 0 and shows
        // Constant.InvoiceType.INVOICE. E.g. "pdf发票" becomes "pdf发票(电子发票)" in the header.
        val etType = getBinding().layoutSuccess.findViewById<View>(R.id.field_invoice_type)?.findViewById<android.widget.EditText>(R.id.et_field_value) ?: return
        val inputType = etType.text?.toString()?.trim().orEmpty()
        val isElectronicByText = inputType.contains("电子") || inputType.contains("pdf", ignoreCase = true)
        invoice = invoice?.copy(
            electronic = if (isElectronicByText) 1 else 0,
            invoiceType = inputType.ifBlank { invoice?.invoiceType.orEmpty() }
        )
        val displayType = if (isElectronicByText) {
            if (inputType.isBlank()) Constant.InvoiceType.ELECTRONIC_INVOICE else "$inputType(电子发票)"
        } else {
            if (inputType.isBlank()) Constant.InvoiceType.INVOICE else inputType
        }
        // Only the header label changes; the edited row keeps exactly what was typed.
        getBinding().layoutSuccess.findViewById<android.widget.TextView>(R.id.tv_invoice_type)?.text = displayType
    }
}
