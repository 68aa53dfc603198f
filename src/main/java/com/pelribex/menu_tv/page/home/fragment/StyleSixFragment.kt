/*
 * Hosts a three-column grid that shows the shared companion itemList through StyleSixAdapter.
 * Callers fill itemList and then call dealAdapterData, or adapterNotifyDataSetChanged, to redraw
 * every cell.
 */
package com.pelribex.menu_tv.page.home.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseVMFragment
import com.pelribex.menu_tv.databinding.FragmentRecyclerViewLayoutBinding
import com.pelribex.menu_tv.page.home.HomeItemBean

class StyleSixFragment(private val layoutId: Int = R.layout.fragment_recycler_view_layout) : BaseVMFragment<FragmentRecyclerViewLayoutBinding>() {

    companion object{
        /**
         * Held in the companion object, so the list is shared by every instance and outlives any
         * single fragment.
         */
        var itemList = mutableListOf<HomeItemBean>()
    }

    private var sixStyleAdapter: StyleSixAdapter? = null

    override fun init() {
        dealRecyclerView()
    }

    private fun dealRecyclerView() {
        mBind.fragmentRv.layoutManager = GridLayoutManager(context,3)
        (mBind.fragmentRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off first and the animator is then removed, so no item
        // animation runs at all.
        mBind.fragmentRv.itemAnimator?.changeDuration = 0
        mBind.fragmentRv.itemAnimator = null
        sixStyleAdapter = StyleSixAdapter()
        // This must happen before the adapter is attached, because RecyclerView refuses to change
        // stable ids once observers are registered.
        sixStyleAdapter?.setHasStableIds(true)
        mBind.fragmentRv.adapter = sixStyleAdapter
        dealAdapterData()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
    @SuppressLint("NotifyDataSetChanged")
    fun adapterNotifyDataSetChanged() {
        sixStyleAdapter?.notifyDataSetChanged()
    }

    // The adapter's data setter is internal to the adapter library.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    fun dealAdapterData() {
        // Hands the shared list to the adapter and rebinds all cells in one refresh.
        sixStyleAdapter?.data = itemList
        adapterNotifyDataSetChanged()
    }

    override fun observe() {
    }

}
