package app.ui.base

import androidx.databinding.ViewDataBinding
import app.base.BaseActivity
import app.base.BaseViewModel

/**
 * The screen a chat input bar lives in (ChatActivity): the input bar asks it for permissions and
 * starts the camera from it.
 */
abstract class ChatContext<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>()
