/*
 * Hosts a web-based chat robot page with a native text box and voice input below it. onCreate adds
 * a UrlFragment for the robot page, then wires up the text box and mic and builds the voice
 * dialog. Typed text reaches the page through the JavaScript bridge as a sendMessage call, while
 * voice results only fill the text box, so sending still goes through the keyboard's send action.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivitySmartRobotBinding
import com.dravator.basic.main.fragment.UrlFragment
import dialog.DialogBuilder
import dialog.PopupDialog
import speech.SpeechDialog
import speech.SpeechDialogProvider
import org.json.JSONObject
import voice.SpeechResult
import voice.VoiceRecognizer
import app.util.DensityUtils
import app.util2.SpeechRepository

/**
 * 智能机器人跳转页面
 */
@Route(path = "/main/SmartRobotActivity")
class SmartRobotActivity : BaseViewBindingActivity<ActivitySmartRobotBinding>() {
    /**
     * Both are set in initSpeech during onCreate, before any click can reach the mic listener that
     * uses them.
     */
    lateinit var searchVideoBoard: SpeechDialog
    lateinit var recognizerProvider: SpeechDialogProvider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the web fragment only when no fragment is current yet.
        if (currentFragment == null) {
            addFragment(
                    R.id.fl_container, UrlFragment.newInstance(
                    WebBean(
                            4,
                            "智能机器人",
                            "MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0&debug=true"
                    )
            ), UrlFragment::class.simpleName
            )
        }
        setupListeners()
        initSpeech()
    }

    fun setupListeners() {
        // Only the send action posts the message and returns false; other editor actions return
        // true and are treated as handled.
        binding.inputEdt.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessageToWeb()
                return@setOnEditorActionListener false
            }
            true
        }
        binding.voiceIv.setOnClickListener {
            DensityUtils.hideSoftInput(this, binding.inputEdt)
            it.postDelayed({ searchVideoBoard.show() }, 200)
        }
    }

    /**
     * For the input "hi" the script has the form
     * javascript:window.xhWebJSBridge.nativeCallJS({"actionName":"sendMessage","callbackActionName":"sendMessage","parameters":{"content":"hi"}}).
     * The current fragment must be a BaseWebViewFragment or the cast throws, and the box is
     * cleared afterwards.
     */
    fun sendMessageToWeb() {
        val contentObj = JSONObject()
        contentObj.put("content", binding.inputEdt.text.toString())
        val callbackObj = JSONObject()
        callbackObj.put("actionName", "sendMessage")
        callbackObj.put("callbackActionName", "sendMessage")
        callbackObj.put("parameters", contentObj)
        val script = String.format("javascript:window.%s.nativeCallJS(%s)", "xhWebJSBridge", callbackObj)
        (currentFragment as BaseWebViewFragment).evaluateJavascript(script)
        binding.inputEdt.setText("")
    }

    fun initSpeech() {
        searchVideoBoard = SpeechDialog(this)
        searchVideoBoard.setOnResultListener { text: String? -> fillInput(text) }
        recognizerProvider = SpeechRecognizerProvider()
        searchVideoBoard.setRecognizerProvider(recognizerProvider)
    }

    /**
     * Puts the cursor after the recognized text and reopens the keyboard 200 ms later, so the user
     * can edit it before sending; text must not be null.
     */
    private fun fillInput(text: String?) {
        binding.inputEdt.setText(text)
        binding.inputEdt.setSelection(text!!.length)
        binding.inputEdt.postDelayed({ DensityUtils.showSoftInput(this, binding.inputEdt) }, 200)
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    /**
     * Same dialog setup as the search screen's provider: auto-start, a single result, a hint
     * shown, a silence timeout of 3000 and a minimum duration of 600.
     */
    class SpeechRecognizerProvider : SpeechDialogProvider {
        override fun createDialog(activity: Activity): PopupDialog<*> {
            val builder = DialogBuilder.newBuilder(activity)
            val pair = VoiceRecognizer(
                    activity
            ) { result: SpeechResult? ->
                SpeechRepository.fetchSpeechConfig(
                        result
                )
            }
            return builder.setRecognizer(pair).setAutoStart(true).setContinuous(false).setShowHint(true).setDebug(false).setSilenceTimeout(3000).setMinDuration(600).builder()
        }
    }
}
