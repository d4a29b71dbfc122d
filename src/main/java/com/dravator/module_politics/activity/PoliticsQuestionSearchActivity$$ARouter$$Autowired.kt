/*
 * Fills PoliticsQuestionSearchActivity's contentType from its launch intent extras for ARouter's
 * autowiring. inject fetches the serialization service and throws IllegalStateException for any
 * other target. It leaves the field untouched when there are no extras.
 */
package com.dravator.module_politics.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `PoliticsQuestionSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? PoliticsQuestionSearchActivity
        val bundle = substitute?.intent?.extras
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be PoliticsQuestionSearchActivity, please\n            check your code!")
        }
        if (bundle != null) {
            // A missing "type" key falls back to the field's current value, so contentType stays 1
            // by default.
            substitute.contentType = bundle.getInt("type", substitute.contentType)
        }
    }
}
