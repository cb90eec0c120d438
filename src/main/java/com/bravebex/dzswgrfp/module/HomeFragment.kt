/*
 * Drives the home screen, where every clickable view is routed to one onClick that branches on the
 * view id. The recognition entries first check the camera or image-read permission. When that
 * permission is missing, a rationale dialog appears unless a recent refusal timestamp in the
 * permission_prefs preferences suppresses it. A grant, either direct or through a launcher, clears
 * that timestamp and opens recognition through HomeFragmentAction. Calculator and exchange-rate
 * entries start FragmentAttachActivity with a fragment class name, and knowledge entries open
 * KnowledgeDetailActivity with a title and text path. onViewCreated also loads a native ad.
 */
package com.bravebex.dzswgrfp.module

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.databinding.FragmentHomeBinding
import com.bravebex.dzswgrfp.module.knowledge.KnowledgeDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseApp
import unnamed.CommonUtils
import unnamed.ContextUtils
import unnamed.HomeFragmentAction
import unnamed.getApplication
import unnamed.getChannelCodes
import unnamed.showNativeAd
import unnamed.PermissionHelper
import unnamed.PermissionUtils
import unnamed.ResourceIds
import unnamed.WordsViewModel

/**
 * 首页 Fragment.
 * Feature：
 * - 拍照识别 / 相册导入 / 批量识别
 * - 常用工具（个税、公积金贷款、汇率、年终奖、劳务、离职补偿计算）
 * - 发票知识
 * - 原生广告容器（native_ad_page）
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * Read only in the camera refusal path; while it is null the ?. call yields null, which is not
     * == true, so a refused camera request leads nowhere.
     */
    var permissionHelper: PermissionHelper? = null
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val viewModel: WordsViewModel by viewModels()

    // 相机权限请求
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // A grant opens camera recognition and removes camera_denied_time, so an earlier
            // refusal no longer suppresses the dialog.
            openCameraRecognition()
            requireContext().getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit().remove("camera_denied_time").apply()
        } else {
            // A refusal sends the user to the app settings screen only when the helper reports the
            // camera permission as permanently denied.
            if (permissionHelper?.isPermissionPermanentlyDenied(Manifest.permission.CAMERA) == true) {
                PermissionHelper.goToAppSettings(requireContext())
            }
        }
    }

    // 存储权限请求
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Both the single-image and batch entries use this launcher. A grant always opens
            // single-image recognition and clears storage_denied_time, and a refusal has no
            // follow-up.
            openSingleImageRecognition()
            requireContext().getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit().remove("storage_denied_time").apply()
        }
    }

    var isPermissionPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's onClickListener variable and the explicit setOnClickListener calls below
        // all point at this fragment, so each listed view ends in onClick.
        binding.onClickListener = this

        // 首页功能按钮
        binding.btnCamera.setOnClickListener(this)
        binding.homeFunImage.setOnClickListener(this)
        binding.homeFunBatch.setOnClickListener(this)

        // 工具组
        binding.toolTax.setOnClickListener(this)
        binding.toolFund.setOnClickListener(this)
        binding.toolExchange.setOnClickListener(this)
        binding.toolBonus.setOnClickListener(this)
        binding.toolLabor.setOnClickListener(this)
        binding.toolSeverance.setOnClickListener(this)

        // 知识库
        binding.knowledgeItem1.setOnClickListener(this)
        binding.knowledgeItem2.setOnClickListener(this)
        binding.knowledgeItem3.setOnClickListener(this)

        // 原生广告
        val adContainer = binding.nativeAdContainer
        val config = BaseApp.getChannelCodes()
        // Asks the app's ad configuration to show the placement named native_ad_page inside
        // nativeAdContainer, with this fragment passed as host.
        CommonUtils.getApplication().getAdConfig().showNativeAd(this, "native_ad_page", adContainer)
    }

    override fun onClick(v: View) {
        // Clicks on views whose id has no branch fall through and do nothing.
        when (v.id) {
            ResourceIds.btn_camera -> {
                val activity = requireActivity()
                // When the permission is already granted, the stored refusal timestamp is cleared
                // before opening, so the stored state matches the real permission.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit().remove("camera_denied_time").apply()
                    openCameraRecognition()
                } else if (!PermissionUtils.isDeniedRecently(activity, "camera_denied_time")) {
                    // When the permission is missing and was not refused recently, the first
                    // callback launches the system request. The trailing callback stores the
                    // current time as camera_denied_time, which isDeniedRecently consults on the
                    // next tap. If the permission was refused recently, the tap does nothing.
                    PermissionUtils.showPermissionDialog(
                        activity,
                        "相机",
                        "拍照识别",
                        { cameraPermissionLauncher.launch(Manifest.permission.CAMERA) },
                    ) {
                        activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit()
                            .putLong("camera_denied_time", System.currentTimeMillis()).apply()
                    }
                }
            }
            ResourceIds.home_fun_image -> {
                val activity = requireActivity()
                // Android 13 (API 33, TIRAMISU) and later use READ_MEDIA_IMAGES, while API 32 and
                // below use READ_EXTERNAL_STORAGE. Either way the array holds one entry, so
                // permissions[0] is the one requested.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                for (permission in permissions) {
                    // The first missing permission ends the whole click with return, whether or
                    // not the dialog appeared. Recognition therefore opens only after every entry
                    // passes.
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        if (!PermissionUtils.isDeniedRecently(activity, "storage_denied_time")) {
                            PermissionUtils.showPermissionDialog(
                                activity,
                                "相册",
                                "相册导入",
                                { storagePermissionLauncher.launch(permissions[0]) },
                            ) {
                                activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit()
                                    .putLong("storage_denied_time", System.currentTimeMillis()).apply()
                            }
                        }
                        return
                    }
                }
                // Reached only when every permission is granted.
                activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit().remove("storage_denied_time").apply()
                openSingleImageRecognition()
            }
            // Follows the same permission flow as the single-image entry and shares
            // storage_denied_time and the storage launcher. It differs only in its dialog label
            // and in opening batch recognition.
            ResourceIds.home_fun_batch -> {
                val activity = requireActivity()
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        if (!PermissionUtils.isDeniedRecently(activity, "storage_denied_time")) {
                            PermissionUtils.showPermissionDialog(
                                activity,
                                "相册",
                                "批量识别",
                                { storagePermissionLauncher.launch(permissions[0]) },
                            ) {
                                activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit()
                                    .putLong("storage_denied_time", System.currentTimeMillis()).apply()
                            }
                        }
                        return
                    }
                }
                activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE).edit().remove("storage_denied_time").apply()
                openBatchImageRecognition()
            }

            // 劳务计算器
            ResourceIds.tool_labor -> {
                // Each calculator entry builds the same Intent: FragmentAttachActivity with the
                // target fragment's fully qualified class name stored as a String under
                // fragmentClass. Because the name is a plain string, the compiler does not check
                // it, so moving or renaming that fragment class also requires changing this
                // string.
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.labor.LaborInputFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }
            // 年终奖计算器
            ResourceIds.tool_bonus -> {
                // Same launch pattern as the labor entry; only the class name differs.
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.yearbonus.YearBonusInputFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }
            // 个税计算器
            ResourceIds.tool_tax -> {
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.individualtax.IndividualTaxInputFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }
            // 公积金贷款计算器
            ResourceIds.tool_fund -> {
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.providentloan.ProvidentLoanInputFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }
            // 离职补偿计算器
            ResourceIds.tool_severance -> {
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.calc.severance.SeveranceInputFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }
            // 汇率
            ResourceIds.tool_exchange -> {
                // Uses the same pattern, but the fragment sits under module.exchange rather than
                // module.calc.
                val context = ContextUtils.getContext(this)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.bravebex.dzswgrfp.module.exchange.ExchangeRateFragment")
                intent.putExtras(bundle)
                startActivity(intent, null)
            }

            // 知识库
            ResourceIds.knowledge_item1 -> {
                // The three knowledge entries differ only in the displayed title and the relative
                // .txt path passed to KnowledgeDetailActivity.
                KnowledgeDetailActivity.start(this, "发票备注栏填写指南", "knowledge/invoice_remark_guide.txt")
            }
            ResourceIds.knowledge_item2 -> {
                KnowledgeDetailActivity.start(this, "哪些发票不能再报销了", "knowledge/invoice_reject_list.txt")
            }
            ResourceIds.knowledge_item3 -> {
                KnowledgeDetailActivity.start(this, "发票使用风险提示", "knowledge/invoice_risk_tips.txt")
            }
        }
    }

    private fun openCameraRecognition() {
        // The three open helpers differ only in the integer given to HomeFragmentAction: 0 here, 1
        // for single image and 2 for batch, with this fragment as the second argument. Each code
        // must stay paired with its entry point.
        HomeFragmentAction(0, this).invoke()
    }

    private fun openSingleImageRecognition() {
        HomeFragmentAction(1, this).invoke()
    }

    private fun openBatchImageRecognition() {
        HomeFragmentAction(2, this).invoke()
    }
}
