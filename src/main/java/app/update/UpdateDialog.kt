/*
 * Shows an app update prompt built from an UpdateInfo: version, title and content fill the layout,
 * and the download button notifies the listener registered through setUpdateListener. A forced
 * update hides the close icon and keeps the dialog open after the download tap, while
 * setCancelable(false) is applied to every update.
 */
package app.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import update.UpdateInfo
import com.blankj.utilcode.util.ToastUtils
import com.dravator.basic.core.R
import dialog.BaseDialog

class UpdateDialog(private val updateApp: UpdateInfo) : BaseDialog(){

    private var updateListener: UpdateClickListener? = null

    /**
     * A transparent window background lets the layout's own shape show, and 0.7 dim darkens the
     * screen behind the full-width, centered dialog.
     */
    override fun configureWindow(window: Window) {
        //设置弹出框背景全透明
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //设置背景透明度
        val lp = window.attributes
        lp.dimAmount = 0.7f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    /**
     * The toast shows even when no listener is set. Only a non-forced update dismisses here, so a
     * forced dialog stays up after the tap.
     */
    private fun onDownloadClick(view: View) {
        ToastUtils.showShort("开始下载")
        updateListener?.onUpdate()
        if (!updateApp.isForceUpdate) dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setUpdateListener(updateListener: UpdateClickListener) {
        this.updateListener = updateListener
    }

    override fun initWidget(rootView: Bundle?) {
        super.initWidget(rootView)
        setCancelable(false)
        val viewById = findViewById<ImageView>(R.id.iv_close)
        // Hiding close for forced updates leaves download as the only control that reacts to a
        // tap.
        viewById.visibility = if (updateApp.isForceUpdate) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_update).setOnClickListener(::onDownloadClick)
        findViewById<TextView>(R.id.tv_version).text = updateApp.version
        findViewById<TextView>(R.id.tv_content).text = updateApp.content
        findViewById<TextView>(R.id.tv_title).text = updateApp.title
        viewById.setOnClickListener(::onCloseClick)
    }

    override fun getBackgroundColorRes(): Int = R.color.translucent_background

    override fun getLayoutRes(): Int = R.layout.dialog_update_app

    override fun getDialogHeight(): Int = dpToPx(40f).toInt()

    override fun getDialogWidth(): Int = dpToPx(40f).toInt()

    interface UpdateClickListener{
        fun onUpdate()
    }
}
