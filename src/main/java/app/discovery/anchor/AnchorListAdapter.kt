package app.discovery.anchor

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

/**
 * The adapter of the discovery list's RecyclerView; the binding hands it to the list binding
 * adapter together with the item binding and the items.
 */
class AnchorListAdapter<T> : BindingRecyclerViewAdapter<T>()
