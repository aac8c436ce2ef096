package com.akexorcist.roundcornerprogressbar.common

import actions.ToggleAction
import com.elmerio.features.store.blogArticle.BlogArticleFragment

/** A task posted by a screen; [kind] says which. Kind 23: the blog article shows its toolbar button (share). */
class ScreenTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as BlogArticleFragment).sendAction(ToggleAction(true), false)
        }
    }
}
