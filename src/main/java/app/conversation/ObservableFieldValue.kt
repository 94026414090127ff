package app.conversation

import androidx.databinding.ObservableField

/** The field's value under the name the conversation screen uses for it. */
internal var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)
