/*
 * Base fragment that holds its binding only between onCreateView and onDestroyView, builds the
 * view model in onViewCreated, then runs initObserver, initData and initClick. It also turns
 * resume, pause and hide/show into one visibility callback, so a subclass learns when it is
 * actually on screen.
 */
package com.garnolio.fj.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException outside the view's lifetime, for example after onDestroyView.
     */
    val binding: VB get() = _binding!!

    lateinit var viewModel: VM

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        initObserver()
        initData()
        initClick()
    }

    open fun initObserver() {}

    open fun initData() {}

    open fun initClick() {}

    /** Called on resume, pause and hide/show: true while the fragment is on screen. */
    open fun onFragmentVisibilityChanged(isVisible: Boolean) {}

    override fun onResume() {
        super.onResume()
        // A hidden fragment that resumes stays invisible, so no true is sent.
        if (!isHidden) onFragmentVisibilityChanged(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onFragmentVisibilityChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide or show while not resumed sends nothing; onResume reports the visible state
        // later.
        if (isResumed) onFragmentVisibilityChanged(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view be garbage collected while the fragment
        // itself lives on.
        _binding = null
    }
}
