/*
 * A Hilt fragment that collects feedback text in FeedbackViewModel and hands the sending to
 * FeedbackSubmitCoroutine. onViewCreated copies every edit of the two fields into the view model's
 * LiveData. The submit button checks the content, shows a loading tip and starts the coroutine in
 * the view's lifecycle scope, so the work is cancelled if the view is destroyed first.
 */
package com.hftn.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.hfarl.widget.view.Toolbar
import com.hftn.base.data.net.BaseApi
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.FeedbackSubmitCoroutine

/** The feedback form's input. */
class FeedbackViewModel : ViewModel() {
    /**
     * Both fields start as empty strings, so an untouched form fails the blank check in submit.
     */
    val content = MutableLiveData("")
    val contact = MutableLiveData("")
}

/**
 * 意见反馈 page (hosted by FragmentAttachActivity): the user's message and contact are sent to the
 * backend; the page closes after a successful send.
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    @Inject
    lateinit var api: BaseApi

    /**
     * The view model is scoped to this fragment, so its values outlive a configuration change.
     */
    private val viewModel: FeedbackViewModel by viewModels()

    fun feedbackViewModel(): FeedbackViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.bravebex.dzswgrfp.R.layout.activity_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each !! lookup throws if activity_feedback lacks that id.
        view.findViewById<Toolbar>(com.bravebex.dzswgrfp.R.id.toolbar)!!.title = "意见反馈"
        view.findViewById<EditText>(com.bravebex.dzswgrfp.R.id.feedback_content)!!
            .doAfterTextChanged { viewModel.content.value = it?.toString() ?: "" }
        view.findViewById<EditText>(com.bravebex.dzswgrfp.R.id.feedback_contact)!!
            .doAfterTextChanged { viewModel.contact.value = it?.toString() ?: "" }
        view.findViewById<Button>(com.bravebex.dzswgrfp.R.id.feedback_submit)!!.setOnClickListener { submit() }
    }

    private fun submit() {
        // Null, empty and whitespace-only content such as "  " all stop here. Contact is not
        // checked and may be empty.
        if (viewModel.content.value.isNullOrBlank()) {
            Toast.makeText(requireContext(), "请输入反馈内容", Toast.LENGTH_SHORT).show()
            return
        }
        val loading = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("提交中")
            .create(false)
        loading.show()
        // submit itself never dismisses the loading dialog; the dialog is passed to the coroutine
        // together with this fragment.
        viewLifecycleOwner.lifecycleScope.launch { FeedbackSubmitCoroutine(this@FeedbackActivity).invokeSuspend(loading) }
    }
}
