/*
 * Opens the feedback page when a view is clicked, by starting FragmentAttachActivity with the
 * page's class name in the fragmentClass extra and using mineFragment's context.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.hftn.base.base.FragmentAttachActivity
import com.bravebex.dzswgrfp.module.MineFragment

class FeedbackClickListener : View.OnClickListener {
    /**
     * Must be assigned before the first click, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mineFragment: MineFragment

    override fun onClick(v: View) {
        val fragment: Fragment = mineFragment
        val context: Context = ContextUtil.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.hftn.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }
}
