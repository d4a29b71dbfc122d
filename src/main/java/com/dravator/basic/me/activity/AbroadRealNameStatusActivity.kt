/*
 * Shows the result of a real-name verification, read from the launching intent's "status" and
 * "reason" extras, and lets the user resubmit. onCreate calls initView, which tints the button
 * with the theme color and renders the status. The button opens the edit screen with request code
 * 99, and a successful result switches the view back to the under-review state.
 */
package com.dravator.basic.me.activity

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import app.util2.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.dao.appConifg.AppThemeInstance
import com.dravator.basic.me.R
import com.dravator.basic.me.databinding.ActivityAbroadRealNameStatusBinding
import ext.setImageRes

@Route(path = "/me/activity/AbroadRealNameStatusActivity")
class AbroadRealNameStatusActivity : BaseViewBindingActivity<ActivityAbroadRealNameStatusBinding>() {

    /**
     * Defaults to 0, the under-review state, when the extra is absent.
     */
    private val status by lazy {
        intent.getIntExtra("status", 0)
    }

    private val reason by lazy {
        // May be null; it is displayed only for status 2.
        intent.getStringExtra("reason")
    }

    /**
     * Gives a transparent, immersive status bar with dark icons.
     */
    override fun onPreInit() {
        StatusBarUtil.setTransparentStatusBar(this)
        StatusBarUtil.setImmersiveLayout(this)
        StatusBarUtil.enableDarkStatusBarIcons(this)
    }

    // 0: under review, 1: approved, 2: rejected
    private fun updateStatusView(status: Int) {
        // Stays empty for any status outside 0–2, which clears tvStatus.
        var statusName = ""
        when (status) {
            0 -> {
                binding.tvReason.setText("您的实名认证信息已提交，工作人员将在2个工作日内完成审核，请耐心等待")
                binding.ivImg.setImageRes(R.drawable.ic_abroad_ing)
                binding.btnLogin.visibility = View.VISIBLE
                statusName = "审核中"
            }
            1 -> {
                binding.tvReason.setText("")
                binding.ivImg.setImageRes(R.drawable.ic_abroad_ing)
                binding.btnLogin.visibility = View.GONE
                statusName = "审核成功"

            }
            2 -> {
                binding.tvReason.setText(reason)
                binding.ivImg.setImageRes(R.drawable.ic_abroad_fail)
                binding.btnLogin.visibility = View.VISIBLE
                statusName = "认证失败"
            }
            else -> {
            }
        }
        binding.tvStatus.setText(statusName)

        // Setting the listener again on each call replaces the old one rather than adding another.
        // Passes edit=1, and code 99 is matched in onActivityResult.
        binding.btnLogin.setOnClickListener {
            ARouter.getInstance()
                .build("/me/activity/AbroadRealNameActivity")
                .withInt("edit", 1)
                .navigation(this, 99)
        }
    }

    private fun initView() {
        binding.leftBtn.setOnClickListener {
            // Returns RESULT_OK to the caller whichever status was shown.
            setResult(RESULT_OK)
            finish()
        }

        binding.btnLogin.setEnabled(true)
        //设置颜色
        val drawable: GradientDrawable = binding.btnLogin.background as GradientDrawable
        drawable.setColor(AppThemeInstance.getInstance().themeColorRes)

        updateStatusView(status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed resubmission resets the view to status 0. The status field itself is
        // not changed.
        if (requestCode == 99 && RESULT_OK == resultCode) {
            updateStatusView(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
