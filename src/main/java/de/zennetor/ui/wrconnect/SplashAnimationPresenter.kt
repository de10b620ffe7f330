/*
 * Runs the launch transition from a splash layout, with a large logo in a tall app bar, to one of
 * several end layouts picked by the auth state, and reports completion through a callback. A host
 * first binds views with onStart, which binds the full set, or onNotFreshStart, which binds no
 * logo or title and finishes at once. It then calls show. show reads a fresh-start flag kept on
 * the application object: when set, it animates app bar height, logo size and alphas; otherwise it
 * snaps the views to their final state. Every path ends by setting isSplashFinished, whose setter
 * fires the callback.
 */
package de.zennetor.ui.wrconnect

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import de.zennetor.R
import de.zennetor.RdmApplication
import de.cyvelia.hpcommons.extensions.setAnimatorSetListener
import de.telreren.core.model.wrc.AuthState
import de.telreren.core.ui.extensions.getDefaultHeight
import de.telreren.core.ui.extensions.updateHeight
import de.telreren.core.ui.extensions.updateWidth
import de.telreren.core.ui.extensions.visibleView

/**
 * The application must be an RdmApplication, since isFreshStart and setFreshStart cast it without
 * a check.
 */
class SplashAnimationPresenter(
    private val application: Application,
    private val onSplashAnimationFinished: () -> Unit
) {
    companion object {
        /**
         * Length of the first animation phase in every animated path. The normal-toolbar path
         * chains a further 500 ms fade after it.
         */
        private const val START_ANIMATION_DURATION: Long = 1000
        const val SPLASH_DURATION_MILLISEC: Long = 1400
    }

    private lateinit var logo: ImageView
    private lateinit var loginTitle: TextView
    /**
     * Read only inside onStart, so it must be set before onStart is called to have any effect.
     */
    var hasJustShownWelcomeScreen: Boolean = false
    var isLeavingSplash: Boolean = false
    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbar: Toolbar
    lateinit var fragmentContainer: FrameLayout
    var isSplashFinished: Boolean = false
        private set(newValue) {
            val oldValue = field
            field = newValue
            // The callback runs only on a change to true, so setting true again, for example from
            // onNotFreshStart and then show, invokes it just once.
            if (oldValue != newValue && newValue == true) {
                onSplashAnimationFinished.invoke()
            }
        }

    /**
     * The flag lives on the application object, so every presenter built with the same application
     * reads and changes the same value.
     */
    fun isFreshStart(): Boolean {
        return (application as RdmApplication).isFreshStart
    }

    private fun setFreshStart(value: Boolean) {
        (application as RdmApplication).isFreshStart = value
    }

    fun onStart(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        logo: ImageView,
        loginTitle: TextView,
        fragmentContainer: FrameLayout
    )
    {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.logo = logo;
        this.loginTitle = loginTitle;
        this.fragmentContainer = fragmentContainer;

        // Clearing the flag here makes the next show take the non-animated path.
        if (hasJustShownWelcomeScreen)
        {
            setFreshStart(false);
        }
    }

    fun onNotFreshStart(
        appBarLayout: AppBarLayout,
        toolbar: Toolbar,
        fragmentContainer: FrameLayout
    ) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.fragmentContainer = fragmentContainer;

        appBarLayout.alpha = 1f;
        fragmentContainer.alpha = 1f;
        toolbar.alpha = 1f;
        // Finishing here fires the callback immediately. logo and loginTitle stay unbound after
        // this method, and only onStart binds them.
        isSplashFinished = true;
    }

    fun show(authState: AuthState)
    {
        if (isFreshStart())
        {
            showAnimation(authState);
        }
        else
        {
            showWithoutAnimation(authState);
        }

        // Cleared after either path, so only the first show after a fresh start animates.
        setFreshStart(false);
    }

    private fun showAnimation(authState: AuthState)
    {
        // States 1 and 3 go to the login layout and both state 6 variants collapse to the
        // dashboard. Every other state, including 0, 2, 4, 5, 7, 8 and 9, gets the normal toolbar.
        if (authState == AuthState.STATE_1_NO_ACCOUNTS ||
            authState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN)
        {
            showLoginAnimation();
        }
        else if (
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT ||
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED)
        {
            showDashboardAnimation();
        }
        else
        {
            showNormalToolbarAnimation();
        }
    }

    private fun showNormalToolbarAnimation() {
        // For example, with a measured app bar of 800 px and a default height of 168 px, the bar
        // shrinks from 800 to 168 over 1000 ms.
        val defaultHeight = toolbar.getDefaultHeight();

        val toolbarHeightAnimator = ValueAnimator.ofInt(appBarLayout.measuredHeight, defaultHeight);
        toolbarHeightAnimator.addUpdateListener { animation ->
            appBarLayout.updateHeight((animation.animatedValue as Int));
        }

        // The animated height is applied to both dimensions, so the logo stays square as it
        // shrinks to nothing.
        val logoHeightAnimator = ValueAnimator.ofInt(logo.measuredHeight, 0);
        logoHeightAnimator.addUpdateListener { animation ->
            logo.updateHeight(animation.animatedValue as Int);
            logo.updateWidth(animation.animatedValue as Int);
        }

        val logoAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
            logo, PropertyValuesHolder.ofFloat("alpha", 1f, 0f))

        val animatorSet = AnimatorSet()
        animatorSet.duration = START_ANIMATION_DURATION
        animatorSet.interpolator = AccelerateDecelerateInterpolator();

        animatorSet.playTogether(
            listOf(toolbarHeightAnimator, logoHeightAnimator, logoAlphaAnimator))

        // The second phase is started from the first phase's end listener. The splash is marked
        // finished only when that second phase ends, so the callback fires about 1500 ms after
        // start.
        animatorSet.setAnimatorSetListener { onAnimationEnd {
            // Let the app bar wrap its content again before fading in toolbar and content.
            appBarLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

            // Forcing alpha to 0 makes the fade start from invisible, whatever alpha the toolbar
            // had before.
            toolbar.alpha = 0f;

            val toolbarAnimator = ObjectAnimator.ofPropertyValuesHolder(
                toolbar, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));

            val appFragmentAnimator = ObjectAnimator.ofPropertyValuesHolder(
                fragmentContainer, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));

            val contentAnimatorSet = AnimatorSet()
            contentAnimatorSet.duration = 500;
            contentAnimatorSet.interpolator = AccelerateDecelerateInterpolator();

            contentAnimatorSet.playTogether(listOf(toolbarAnimator, appFragmentAnimator));

            contentAnimatorSet.setAnimatorSetListener {
                onAnimationEnd {
                    isSplashFinished = true;
                }
            }

            contentAnimatorSet.start();
        }}

        animatorSet.start();
    }

    private fun showDashboardAnimation()
    {
        // The target here is 0 rather than the default height, so the app bar collapses entirely.
        // Unlike the other two paths, this one leaves the fragment container's alpha unchanged.
        val toolbarHeightAnimator = ValueAnimator.ofInt(appBarLayout.measuredHeight, 0);
        toolbarHeightAnimator.addUpdateListener { animation ->
            appBarLayout.updateHeight((animation.animatedValue as Int));
        }

        val logoHeightAnimator = ValueAnimator.ofInt(logo.measuredHeight, 0);
        logoHeightAnimator.addUpdateListener { animation ->
            logo.updateHeight(animation.animatedValue as Int);
            logo.updateWidth(animation.animatedValue as Int);
        }

        val logoAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
            logo, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));

        val animatorSet = AnimatorSet();
        animatorSet.duration = START_ANIMATION_DURATION;
        animatorSet.interpolator = AccelerateDecelerateInterpolator();

        animatorSet.playTogether(listOf(toolbarHeightAnimator, logoHeightAnimator, logoAlphaAnimator));

        animatorSet.setAnimatorSetListener { onAnimationEnd {
            isSplashFinished = true;
        }}

        animatorSet.start();
    }

    private fun showLoginAnimation()
    {
        // The alpha is set before animating so that the height change is seen.
        appBarLayout.alpha = 1f;
        // Both targets are pixel sizes from resources, so the bar and logo may grow or shrink,
        // depending on their measured sizes.
        val loginHeight = application.resources.getDimensionPixelSize(R.dimen.toolbar_login_height);
        val loginLogoSize = application.resources.getDimensionPixelSize(R.dimen.toolbar_login_logo_size);

        val toolbarHeightAnimator = ValueAnimator.ofInt(appBarLayout.measuredHeight, loginHeight);
        toolbarHeightAnimator.addUpdateListener { animation ->
            appBarLayout.updateHeight((animation.animatedValue as Int));
        }

        val logoAnimator = ValueAnimator.ofInt(logo.measuredHeight, loginLogoSize);
        logoAnimator.addUpdateListener { animation ->
            logo.updateHeight(animation.animatedValue as Int);
            logo.updateWidth(animation.animatedValue as Int);
        }

        val loginTitleAlphaAnimator = ObjectAnimator.ofPropertyValuesHolder(
            loginTitle, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));

        val appFragmentAnimator = ObjectAnimator.ofPropertyValuesHolder(
            fragmentContainer, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));

        appBarLayout.visibleView();

        val animatorSet = AnimatorSet();
        // setDuration applies 1000 ms to each child. The fragment fade therefore runs from 700 to
        // 1700 ms, and the set's end listener, and with it the callback, fires only at about 1700
        // ms.
        animatorSet.duration = START_ANIMATION_DURATION;
        animatorSet.interpolator = AccelerateDecelerateInterpolator();

        // Fade in the fragment container only after most of the toolbar animation has run.
        appFragmentAnimator.startDelay = 700;

        animatorSet.playTogether(listOf(toolbarHeightAnimator, logoAnimator, loginTitleAlphaAnimator, appFragmentAnimator));

        animatorSet.setAnimatorSetListener { onAnimationEnd {
            isSplashFinished = true;
        }}

        animatorSet.start();
    }

    private fun showWithoutAnimation(authState: AuthState)
    {
        // Each branch jumps straight to the end state that the matching animation would reach.
        if (
            authState == AuthState.STATE_1_NO_ACCOUNTS ||
            authState == AuthState.STATE_3_ACCOUNT_NOT_LOGGED_IN)
        {
            fragmentContainer.alpha = 1f;
            appBarLayout.alpha = 1f;
            toolbar.alpha = 1f;
            // Replacing the layout params drops any fixed height and lets the app bar wrap its
            // content again.
            appBarLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

            val loginLogoSize = application.resources.getDimensionPixelSize(R.dimen.toolbar_login_logo_size);
            loginTitle.alpha = 1f;
            // The logo is snapped to the same square size that showLoginAnimation animates toward.
            logo.updateWidth(loginLogoSize);
            logo.updateHeight(loginLogoSize);
        }
        else if (
            authState == AuthState.STATE_2_NO_CURRENT_ACCOUNT ||
            authState == AuthState.STATE_4_ACCOUNT_NOT_CONFIRMED ||
            authState == AuthState.STATE_5_NO_CURRENT_HOMEPILOT)
        {
            fragmentContainer.alpha = 1f;
            appBarLayout.alpha = 1f;
            toolbar.alpha = 1f;
            appBarLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        else if (
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT ||
            authState == AuthState.STATE_6_HAS_CURRENT_HOMEPILOT_UNCHANGED ||
            authState == AuthState.STATE_8_CURRENT_HOMEPILOT_PASS_NOT_SET ||
            authState == AuthState.STATE_9_CURRENT_HOMEPILOT_NOT_LOGGED_IN)
        {
            // States 8 and 9 are grouped with state 6 here, whereas the animated path sends them
            // to the normal toolbar. The bar is hidden by alpha only, and its height is left as it
            // was.
            appBarLayout.alpha = 0f;
        }
        else if (authState == AuthState.STATE_0_DETERMINING_INITIAL_STATE)
        {
        }
        else if (authState == AuthState.STATE_7_REGISTERING_CURRENT_HOMEPILOT)
        {
        }

        // This is reached for every state, so on this path the callback runs synchronously inside
        // show.
        isSplashFinished = true;
    }
}
