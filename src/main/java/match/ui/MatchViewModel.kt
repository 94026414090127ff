package match.ui

import android.app.Application
import app.base.BaseViewModel

/**
 * Holds no state of its own; MatchFragment needs it only to satisfy BaseMvvmFragment's type
 * parameter.
 */
class MatchViewModel(application: Application) : BaseViewModel(application)
