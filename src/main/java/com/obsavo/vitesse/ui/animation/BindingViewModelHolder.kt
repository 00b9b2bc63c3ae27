/*
 * Shrinks a button, or a ConstraintLayout used as one, down to a loading state and later widens it
 * back, hiding and restoring its label around each move. Both entry points and their aliases share
 * two helpers. showLoading stores its running TransitionSet in the view's animation_view tag and
 * clears it at the end, and hideLoading reads that tag to decide whether to wait for the shrink to
 * finish. Each view's layout params are cast to ConstraintLayout.LayoutParams.
 */
package com.obsavo.vitesse.ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.vitesserunning.R

class BindingViewModelHolder(private val animationManager: AnimationStateManager) {

    fun setButtonLoading(loadingView: Button, loading: Boolean) {
        if (loading) {
            showLoading(loadingView, animationManager) {
                // The label is kept in a view tag so the hide branch can put it back, so a hide
                // must follow a show.
                loadingView.setTag(R.id.buttonText, loadingView.text)
                loadingView.text = ""
            }

        } else {
            hideLoading(loadingView) {
                loadingView.text = loadingView.getTag(R.id.buttonText) as CharSequence
            }
        }
    }

    // Other names the binding classes use for the two adapters
    fun applyLoadingState(loadingView: Button, loading: Boolean) = setButtonLoading(loadingView, loading)
    fun setLoading(loadingView: Button, loading: Boolean) = setButtonLoading(loadingView, loading)
    fun animateLoading(loadingView: Button, loading: Boolean) = setButtonLoading(loadingView, loading)
    fun setViewLoading(loadingView: ConstraintLayout, loading: Boolean) = setLayoutLoading(loadingView, loading)

    fun setLayoutLoading(loadingView: ConstraintLayout, loading: Boolean) {
        if (loading) {
            showLoading(loadingView, animationManager) {
                // This is the same save-and-clear as the button case, except that the text lives
                // in the child txv_fb and the child img_fb is hidden too. The hide branch undoes
                // both.
                loadingView.setTag(R.id.fbButtonText, loadingView.findViewById<TextView>(R.id.txv_fb).text)
                loadingView.findViewById<TextView>(R.id.txv_fb).text = ""
                loadingView.findViewById<View>(R.id.img_fb).visibility = View.INVISIBLE
            }

        } else {
            hideLoading(loadingView) {
                loadingView.findViewById<View>(R.id.img_fb).visibility = View.VISIBLE
                loadingView.findViewById<TextView>(R.id.txv_fb).text = loadingView.getTag(R.id.fbButtonText) as CharSequence
            }
        }
    }

    private fun showLoading(view: View, animationManager: AnimationStateManager, function: () -> Unit) {
        // The caller's edits run first, so the cleared label is already in place before the
        // transition captures its start state.
        function()
        val transitionApp = createTransition()

        val newLayoutParams = ConstraintLayout.LayoutParams(view.layoutParams as ConstraintLayout.LayoutParams)

        animationManager.startAnimating()
        // A hide that arrives mid-shrink finds this set here and chains onto its end. The end
        // callback clears the tag, which is how hideLoading tells a running shrink from a finished
        // one.
        view.setTag(R.id.animation_view, transitionApp)
        transitionApp.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(p0: Transition) {
                animationManager.stopAnimating()
                view.setTag(R.id.animation_view, null)
                view.visibility = View.INVISIBLE
            }
        })

        newLayoutParams.width = view.context.resources.getDimension(R.dimen.buttonHeight).toInt()

        // Layout params must change after this call, because beginDelayedTransition records the
        // current bounds now and animates to whatever the next layout produces.
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transitionApp)

        view.layoutParams = newLayoutParams
    }

    private fun createTransition(): TransitionSet {
        val transition = TransitionSet()
        transition.addTransition(Fade())
        transition.addTransition(ChangeBounds())
        transition.duration = 300
        transition.setInterpolator(AccelerateInterpolator())
        return transition
    }

    private fun hideLoading(view: View, function: () -> Unit) {
        val transitionListener = view.getTag(R.id.animation_view) as? TransitionSet
        val transitionApp = createTransition()

        val newLayoutParams = ConstraintLayout.LayoutParams(view.layoutParams as ConstraintLayout.LayoutParams)
        // Width 0 in a ConstraintLayout means match constraints, so the view widens back to the
        // span its constraints allow.
        newLayoutParams.width = 0

        // A non-null tag means the shrink has not ended yet, so the widen is queued on its end.
        // Here the label comes back before widening, while the other branch restores it only after
        // the widen finishes.
        if (transitionListener != null) {
            transitionListener.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(p0: Transition) {
                    function.invoke()
                    TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transitionApp)
                    view.layoutParams = newLayoutParams
                    view.visibility = View.VISIBLE
                }
            })
        } else {
            transitionApp.addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(p0: Transition) {
                    function.invoke()
                }
            })
            TransitionManager.beginDelayedTransition(view.parent as ViewGroup, transitionApp)
            view.layoutParams = newLayoutParams
            view.visibility = View.VISIBLE
        }
    }
}
