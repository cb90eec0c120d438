package unnamed

import androidx.databinding.ViewDataBinding

/**
 * Adds nothing to BaseBindingFragment; T must be a ViewDataBinding subclass.
 */
abstract class BindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() { }
