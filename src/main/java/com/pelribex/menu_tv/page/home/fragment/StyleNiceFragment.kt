/*
 * Shows the home menu items in a three-column grid backed by StyleNiceAdapter. init builds the
 * RecyclerView and the adapter, then hands the adapter the shared companion list. Later updates go
 * through dealAdapterData or adapterNotifyDataSetChanged, and both do nothing until init has
 * created the adapter.
 */
package com.pelribex.menu_tv.page.home.fragment

import android.annotation.SuppressLint

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.pelribex.menu_tv.R
import com.pelribex.menu_tv.base.BaseVMFragment
import com.pelribex.menu_tv.databinding.FragmentRecyclerViewLayoutBinding
import com.pelribex.menu_tv.page.home.HomeItemBean

class StyleNiceFragment(private val layoutId: Int = R.layout.fragment_recycler_view_layout) : BaseVMFragment<FragmentRecyclerViewLayoutBinding>() {

    private var niceStyleAdapter: StyleNiceAdapter? = null

    companion object {
        /**
         * Shared by every instance of this fragment; callers fill it and then call dealAdapterData
         * to show it.
         */
        var itemList = mutableListOf<HomeItemBean>()
    }

    private fun dealRecyclerView() {
        mBind.fragmentRv.layoutManager = GridLayoutManager(context, 3)
        (mBind.fragmentRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBind.fragmentRv.itemAnimator?.changeDuration = 0
        // With no animator at all, full refreshes redraw the cells without item animations.
        mBind.fragmentRv.itemAnimator = null
        niceStyleAdapter = StyleNiceAdapter().apply {
            setHasStableIds(true)
        }
        mBind.fragmentRv.adapter = niceStyleAdapter

        dealAdapterData()
    }

    override fun getLayoutId() = layoutId

    override fun init() {
        dealRecyclerView()
    }

    override fun observe() {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun adapterNotifyDataSetChanged() {
        niceStyleAdapter?.notifyDataSetChanged()
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun dealAdapterData() {
        // Assigned on each call so the adapter shows whatever itemList currently holds, followed
        // by a full refresh.
        niceStyleAdapter?.data = itemList
        adapterNotifyDataSetChanged()
    }
}
