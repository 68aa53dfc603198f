package com.pelribex.menu_tv.page.home.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelribex.menu_tv.databinding.ItemStyleSixLayoutBinding

/**
 * Holder of one six-style item, over the root of its binding.
 */
class ItemHolderStyle(val binding: ItemStyleSixLayoutBinding) : BaseViewHolder(binding.root)
