/*
 * Hosts a ChannelFragment in fl_content and gives it the launching intent's extras as its
 * arguments.
 */
package com.dravator.basic.main.activity

import app.channel.ChannelFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.main.R
import com.dravator.xinhuasdk.databinding.XinhuaActivityFragmentContainerBinding

@Route(path = "/main/FlyCardActivity")
class FlyCardActivity : BaseViewBindingActivity<XinhuaActivityFragmentContainerBinding>() {

    override fun initContent() {
        super.initContent()
        val fragmentChannel = ChannelFragment()
        // When the intent carries no extras this is null, and the fragment gets no arguments.
        fragmentChannel.arguments = intent.extras
        switchFragment(R.id.fl_content, fragmentChannel)
    }

}
