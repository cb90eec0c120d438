/*
 * Shows one of three refund panels, chosen by the "way" argument, and gives the toolbar a matching
 * title. The argument is read lazily on first use of payMethod, so a fragment created without
 * arguments or without that key throws at that point.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.hftn.base.databinding.ActivityRefundBinding

class RefundFragment : BaseBindingFragment<ActivityRefundBinding>() {
    val payMethod by lazy(LazyValueProvider(6, this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().getWindow().setStatusBarColor(-657931)
        StatusBarUtil.applyStyle(requireActivity())
        requireBinding().setPage(this)
        // Any value other than "alipay" or "wechat" falls through to the card panel. The matching
        // panel is made visible as a side effect while the title is picked.
        requireBinding().toolbar.setTitle(
            if (payMethod == "alipay") {
            requireBinding().alipay.visibility = View.VISIBLE
            "支付宝自助退款"
            } else if (payMethod == "wechat") {
                requireBinding().wechat.visibility = View.VISIBLE
                "微信自助退款"
            } else {
                requireBinding().card.visibility = View.VISIBLE
                "银行卡自助退款"
            }
        )
    }
}

/** The refund page's deferred values by kind; kind 6 is its pay method, the "way" argument. */
class LazyValueProvider(private val kind: Int, private val target: Any?) : () -> String {
    override fun invoke(): String = (target as RefundFragment).requireArguments().getString("way")!!
}
