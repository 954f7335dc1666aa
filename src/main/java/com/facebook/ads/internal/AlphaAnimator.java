/*
 * Fades a view between alpha 0 and 1 through the view's own ViewPropertyAnimator and records
 * progress in a shared state field. transition picks the direction, then either animates or jumps
 * straight to the final alpha. For animated runs, AlphaHideListener and AlphaShowListener read and
 * write this object's package-visible fields to finish or undo the run. With toggleVisibility set,
 * the view is shown before a fade-in starts and hidden only once a fade-out ends.
 */
package com.facebook.ads.internal;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Thin wrapper for {@link android.view.ViewPropertyAnimator}
 */
public class AlphaAnimator implements AnimatedVisibility {
  private final int duration;
  ViewPropertyAnimator animator;
  final boolean toggleVisibility;
  final View view;
  /**
   * Starts as fully hidden, so the first forward transition counts as a show.
   */
  AnimatedVisibility.AnimationState state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;

  public AlphaAnimator(View view, int duration, boolean toggleVisibility) {
    this.duration = duration;
    this.view = view;
    this.toggleVisibility = toggleVisibility;
  }

  @Override
  public void reset() {
    // Cancelling a running fade lets its listener's cancel handler put the view back where that
    // run began, e.g. alpha 1 and ANIMATED for an interrupted hide.
    view.clearAnimation();
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void transition(boolean animated, boolean reverse) {
    if (reverse) {
      state = AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
      if (animated) {
        // State stays REVERSE_ANIMATING until AlphaHideListener's end callback, and visibility is
        // left alone here so the fade-out stays on screen.
        animator = view.animate().alpha(0).setDuration(duration).setListener(new AlphaHideListener(this));
      } else {
        view.setAlpha(0);
        if (toggleVisibility) {
          ViewUtil.hide(view);
        }
        state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
      }
    } else {
      state = AnimatedVisibility.AnimationState.ANIMATING;
      if (toggleVisibility) {
        // Made visible before any fade-in so the alpha change can be seen.
        ViewUtil.show(view);
      }
      if (animated) {
        animator =
            view.animate()
                .alpha(1)
                .setDuration(duration)
                .setListener(new AlphaShowListener(this));
      } else {
        view.setAlpha(1);
        state = AnimatedVisibility.AnimationState.ANIMATED;
      }
    }
  }

  @Override
  public final AnimatedVisibility.AnimationState getState() {
    return state;
  }
}
