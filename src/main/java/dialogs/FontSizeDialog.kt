/*
 * Dialog that offers four font-size levels and keeps the choice under KEY_FONT_SIZE through
 * SpUtils. initWidget binds the option, close and submit views, then loads the saved level and
 * highlights it. Tapping an option changes only fontSize and the highlight. Submit saves the
 * level, passes its label to the listener and dismisses.
 */
package dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.util.SpUtils
import com.dravator.basic.me.R
import model.holder.FontSizeListener
import dialog.BaseDialog

class FontSizeDialog(
    val listener: FontSizeListener
) : BaseDialog() {

    /**
     * These views are bound in initWidget. Touching them before that throws
     * UninitializedPropertyAccessException, and selectFontSize does touch them.
     */
    private lateinit var tvFontSize1: TextView
    private lateinit var tvFontSize2: TextView
    private lateinit var tvFontSize3: TextView
    private lateinit var tvFontSize4: TextView
    private lateinit var submit: TextView
    /**
     * Stored level from 1 to 4, or 2 when nothing is saved yet. It is read when the widgets are
     * set up.
     */
    var fontSize = 2

    /**
     * Each option handler changes only the in-memory level and the highlight; nothing is stored
     * until submit.
     */
    private fun onFontSize1Click(view: View) {
        selectFontSize(1)
    }

    private fun onFontSize2Click(view: View) {
        selectFontSize(2)
    }

    private fun onFontSize3Click(view: View) {
        selectFontSize(3)
    }

    private fun onFontSize4Click(view: View) {
        selectFontSize(4)
    }

    /**
     * Closes without saving, so a tapped but unsubmitted level does not reach storage.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * The level is stored before the listener runs. A value outside 1 to 4 is still stored but
     * yields an empty label. For example, fontSize 3 stores 3 and sends "大".
     */
    private fun onSubmitClick(view: View) {
        SpUtils.putInt(activity, "KEY_FONT_SIZE", fontSize)
        val label = when (fontSize) {
            1 -> "小"
            2 -> "标准"
            3 -> "大"
            4 -> "特大"
            else -> ""
        }
        listener.onFontSizeSelected(label)
        dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_font_choose
    }

    override fun show(manager: FragmentManager?) {
        super.show(manager)
    }

    /**
     * Clears the selection and background on all four views, then marks only the matching view
     * with the highlight color. Any other value leaves no view highlighted, but fontSize still
     * takes it.
     */
    fun selectFontSize(fontSize: Int) {
        this.fontSize = fontSize
        tvFontSize1.isSelected = false
        tvFontSize2.isSelected = false
        tvFontSize3.isSelected = false
        tvFontSize4.isSelected = false
        tvFontSize1.background = null
        tvFontSize2.background = null
        tvFontSize3.background = null
        tvFontSize4.background = null
        when (fontSize) {
            1 -> {
                tvFontSize1.isSelected = true
                tvFontSize1.setBackgroundColor(Color.parseColor("#400A81F9"))
            }
            2 -> {
                tvFontSize2.isSelected = true
                tvFontSize2.setBackgroundColor(Color.parseColor("#400A81F9"))
            }
            3 -> {
                tvFontSize3.isSelected = true
                tvFontSize3.setBackgroundColor(Color.parseColor("#400A81F9"))
            }
            4 -> {
                tvFontSize4.isSelected = true
                tvFontSize4.setBackgroundColor(Color.parseColor("#400A81F9"))
            }
            else -> {
            }
        }
    }

    /**
     * The saved level is read only after the views are bound, because selectFontSize writes to
     * them. When nothing is saved, the default 2 highlights the second option.
     */
    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        tvFontSize1 = findViewById(R.id.tv_1)
        tvFontSize2 = findViewById(R.id.tv_2)
        tvFontSize3 = findViewById(R.id.tv_3)
        tvFontSize4 = findViewById(R.id.tv_4)
        submit = findViewById(R.id.submit)
        tvFontSize1.setOnClickListener { view -> onFontSize1Click(view) }
        tvFontSize2.setOnClickListener { view -> onFontSize2Click(view) }
        tvFontSize3.setOnClickListener { view -> onFontSize3Click(view) }
        tvFontSize4.setOnClickListener { view -> onFontSize4Click(view) }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { view -> onCloseClick(view) }
        submit.setOnClickListener { view -> onSubmitClick(view) }

        fontSize = SpUtils.getInt(activity, "KEY_FONT_SIZE", 2)
        selectFontSize(fontSize)
    }

    override fun getBgColorRes(): Int {
        return R.color.trans
    }
}
