/*
 * Copies the "type" extra from the activity's intent into examType. When the extra is missing, the
 * current value is kept as the default. Any target that is not an ExaminationListActivity throws
 * IllegalStateException.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExaminationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as? ExaminationListActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListActivity, please check your\n            code!")
        // A null intent or extras bundle skips the assignment, so examType keeps its prior value.
        val bundle = substitute.intent?.extras
        if (null != bundle) {
            substitute.examType = bundle.getInt("type", substitute.examType)
        }
    }
}
