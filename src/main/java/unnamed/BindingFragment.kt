package unnamed

import androidx.databinding.ViewDataBinding

/**
 * Adds nothing to BaseFragment2; T must be a ViewDataBinding subclass.
 */
abstract class BindingFragment<T : ViewDataBinding> : BaseFragment2<T>() { }
