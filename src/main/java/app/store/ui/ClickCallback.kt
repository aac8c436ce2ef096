/*
 * Turns a tap into one of the home adapter's callbacks: kind 0 calls onLoginClick, and any other
 * kind calls onLogoutClick.
 */
package app.store.ui

import android.view.View

class ClickCallback(val adapter: HomeAdapter, val kind: Int) : Function1<View, kotlin.Unit> {

    fun onClick(view: View) {
        when (kind) {
            0 -> {
                adapter.onLoginClick?.invoke()
            }
            // Logout
            else -> adapter.onLogoutClick?.invoke()
        }
    }

    operator
    override fun invoke(view: View) {
        onClick(view)
    }
}
