/*
 * Adapter base class whose subclasses supply a ViewBinding for each row instead of a layout id.
 * The base adapter is given layout 0, and each default view holder wraps a binding from
 * createBinding together with its root view.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.adapter.VBViewHolder

/**
 * ViewBinding的Adapter
 */
abstract class BaseVBAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) : BaseQuickAdapter<T, VBViewHolder<VB>>(0,data) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VBViewHolder<VB> {
        val binding = createBinding(LayoutInflater.from(parent.context), parent)
        return VBViewHolder(binding, binding.root)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

}
