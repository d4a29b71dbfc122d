/*
 * Binds FragmentEmptyBinding through BaseLazyFragment and adds no behaviour.
 */
package app.me.follow

import app.news.list.BaseLazyFragment
import com.dravator.basic.me.databinding.FragmentEmptyBinding

class EmptyBindingFragment : BaseLazyFragment<FragmentEmptyBinding>()
