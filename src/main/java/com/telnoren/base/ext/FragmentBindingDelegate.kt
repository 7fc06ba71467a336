package com.telnoren.base.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The fragment's view binding of type VB, bound with VB.bind(View) to the view the fragment made.
 * It is made on first read after the view exists and dropped when that view is destroyed.
 */
class FragmentBindingDelegate<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB> {

    private val holder = BindingHolder(clazz)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB =
        holder.get(thisRef, thisRef.requireView())
}

/**
 * Like FragmentBindingDelegate, but null while the fragment has no view.
 */
class FragmentBindingDelegate2<VB : ViewBinding>(private val clazz: Class<VB>) : ReadOnlyProperty<Fragment, VB?> {

    private val holder = BindingHolder(clazz)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB? {
        val view = thisRef.view ?: return null
        return holder.get(thisRef, view)
    }
}

internal class BindingHolder<VB : ViewBinding>(private val clazz: Class<VB>) {

    private var binding: VB? = null

    fun get(fragment: Fragment, view: View): VB {
        binding?.let { if (it.root === view) return it }
        @Suppress("UNCHECKED_CAST")
        val made = clazz.getMethod("bind", View::class.java).invoke(null, view) as VB
        binding = made
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && binding === made) {
                binding = null
            }
        })
        return made
    }
}
