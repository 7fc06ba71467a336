/*
 * Runs as a bottom sheet. onCreate wires up the input, the tip list, the AI helper and the
 * buttons, and the host may call setTvTipes or dismiss later. The input's TextWatcher updates the
 * counter and hides any server tip on each edit, so a tip from setTvTipes stays only until the
 * user types. The AI helper and Save both read the input's trimmed text. AI results are cut to the
 * same 30-character limit before they replace it.
 */
package com.alvatia.publish_demand.v4.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.databinding.DialogPubDemandTitleBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.utils.Keyboard
import com.alvatia.publish_demand.v4.model.FacilitatorConfigResponse
import com.alvatia.publish_demand.v6.view.AIDialog
import org.greenrobot.eventbus.EventBus

/**
 * Edits the demand title: the current title (keyWords) in an input of at most 30 characters with a
 * count, the writing tips (titleTips) below it, and an AI helper when showAI is set and a demandId is
 * known. Save hands the trimmed, non-empty title to submitCallback and closes; closing in any way posts
 * "StepDialogDismiss". setTvTipes shows a message from the server under the input.
 */
class PubDemandTitleDialog(
    var keyWords: String?,
    var activity: Activity,
    var titleTips: List<FacilitatorConfigResponse.DescText>?,
    var demandId: String? = null,
    var showAI: Boolean? = null,
    var categoryName: String? = null,
    var defaultText: String? = null,
    var submitCallback: (String) -> Unit = {}
) : BottomDialog(activity) {

    // Set only in onCreate. setTvTipes and dismiss check isInitialized, so they can run before the
    // dialog has been shown.
    private lateinit var binding: DialogPubDemandTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPubDemandTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The length filter also applies to the setText calls below, so a keyWords longer than 30
        // characters shows only its first 30.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.etName.hint = defaultText ?: "请输入需求标题"
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvInputCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
                // The server's tip belongs to the text it judged; it goes once the text changes.
                binding.rlTip.visibility = View.GONE
            }
        })
        // This setText already fires the watcher above, which sets the count. The cursor then goes
        // to the end, so typing appends.
        binding.etName.setText(keyWords ?: "")
        binding.etName.setSelection(binding.etName.text.length)
        binding.tvInputCount.text = "${binding.etName.text.length}/$MAX_LENGTH"
        binding.tvTitleTopLabel.text = categoryName ?: ""
        binding.tvTitleTopLabel.visibility = if (categoryName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.rlTip.visibility = View.GONE

        // Tips without a name are dropped. A null or empty tip list hides the list view entirely.
        val tips = titleTips?.mapNotNull { it.name }.orEmpty()
        binding.rlvTipeContent.layoutManager = LinearLayoutManager(context)
        binding.rlvTipeContent.adapter = TipAdapter(tips)
        binding.rlvTipeContent.visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE

        // The helper needs showAI to be true, with null counting as off, and a non-empty demandId.
        binding.ivAIHelper.visibility = if (showAI == true && !demandId.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.ivAIHelper.setOnClickListener {
            val aiDialog = AIDialog(activity)
            aiDialog.demandId = demandId
            aiDialog.categoryName = categoryName
            // The AI dialog starts from what is typed now, not from the keyWords given at
            // construction.
            aiDialog.message = binding.etName.text.toString().trim()
            aiDialog.showDialog(object : AIDialog.AiGenerateListener {
                override fun generateSuccess(result: String) {
                    // An empty result leaves the input as it is. Otherwise the result replaces the
                    // input, cut to 30 characters, and the watcher updates the count and hides the
                    // tip.
                    if (result.isNotEmpty()) binding.etName.setText(result.take(MAX_LENGTH))
                }

                override fun generateFile(error: String) {
                    ZbjToast.show(activity, error)
                }
            })
        }

        binding.tvClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener {
            // Trimming means a title of only spaces is refused with a toast and the dialog stays
            // open. For example, "  App design  " is passed on as "App design".
            val title = binding.etName.text.toString().trim()
            if (title.isEmpty()) {
                ZbjToast.show(activity, "请输入需求标题")
                return@setOnClickListener
            }
            // The callback runs before dismiss, so the host has the title before the dismiss event
            // is posted.
            submitCallback(title)
            dismiss()
        }
        Keyboard.show(binding.etName, true)
    }

    /**
     * Shows a tip under the input, e.g. why the server refused the title; empty text hides it.
     */
    fun setTvTipes(tip: String?) {
        // Before onCreate there are no views, so the tip is dropped rather than kept for later.
        if (!::binding.isInitialized) return
        binding.tvTip.text = tip ?: ""
        binding.rlTip.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun dismiss() {
        // The keyboard is hidden while etName is still attached. The event is posted only after
        // super.dismiss has run.
        if (::binding.isInitialized) Keyboard.hide(binding.etName)
        super.dismiss()
        EventBus.getDefault().post("StepDialogDismiss")
    }

    // Builds plain TextView rows in code, one per tip name. The 4dp vertical padding is turned
    // into pixels with the screen density, e.g. 12 px at density 3.
    private class TipAdapter(private val tips: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                val padding = (parent.resources.displayMetrics.density * 4).toInt()
                setPadding(0, padding, 0, padding)
            }
            return object : RecyclerView.ViewHolder(textView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = tips[position]
        }

        override fun getItemCount() = tips.size
    }

    companion object {
        private const val MAX_LENGTH = 30
    }
}
