// Replacement for Groupie's BindableItem: an item whose layout is inflated through data binding
// and bound through the generated binding.
package com.xwray.groupie.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

abstract class BindableItem<T : ViewDataBinding> : Item() {

    override fun createViewHolder(parent: ViewGroup): com.xwray.groupie.GroupieViewHolder =
        GroupieViewHolder(
            DataBindingUtil.inflate<T>(LayoutInflater.from(parent.context), getLayout(), parent, false)
        )

    @Suppress("UNCHECKED_CAST")
    override fun bind(viewHolder: com.xwray.groupie.GroupieViewHolder, position: Int) {
        bind((viewHolder as GroupieViewHolder<T>).binding, position)
    }

    abstract fun bind(viewBinding: T, position: Int)
}
