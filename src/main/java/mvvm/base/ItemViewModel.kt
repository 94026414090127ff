package mvvm.base

/** The base of a list row's view model, made with the screen's view model. */
open class ItemViewModel<VM : BaseMvvmViewModel>(viewModel: VM)
