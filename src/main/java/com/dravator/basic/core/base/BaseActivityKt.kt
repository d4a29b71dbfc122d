/*
 * Base activity that builds an EmptyLoadView after every setContentView overload and forwards
 * activity and permission results to replaceable callbacks. Both launchers are created in property
 * initializers, so they are registered during construction, before the activity starts, as the
 * Activity Result API requires. Callers set the matching callback before launching.
 */
package com.dravator.basic.core.base

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import emptyload.EmptyLoadView
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 *   @Desc:   kotlin修改的activity基类
 *
 */
abstract class BaseActivityKt constructor() : RxAppCompatActivity() {

    /**
     * Receives results from startActivityLauncher; if it is null when a result arrives, that
     * result is dropped.
     */
    var startActivityBack: ((ActivityResult) -> Unit)? = null

    /**
     * Receives the permission-name-to-granted map from pmsLauncher; null drops the result.
     */
    var pmsCallBack: ((Map<String, Boolean>) -> Unit)? =
        null

    open fun onRetry() {

    }

    //忙加载
    lateinit var emptyLoad: EmptyLoadView

     /**
      * Overridable; emptyLoad stays uninitialised until a setContentView overload calls this, so
      * reading it earlier throws.
      */
     open fun createEmptyLoad(): EmptyLoadView {
        return EmptyLoadView.startBuilder().bind(this)
            .setOnRetryListener { onRetry() }
            .build()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        emptyLoad = createEmptyLoad()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        emptyLoad = createEmptyLoad()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        emptyLoad = createEmptyLoad()
    }

    /**
     * startActivityForResult 跳转回调
     */
    val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            startActivityBack?.invoke(result)
        }

    /**
     * 权限请求回调
     */
    val pmsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            pmsCallBack?.invoke(result)
        }



}
