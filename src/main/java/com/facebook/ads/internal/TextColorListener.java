/*
 * Settles a TextColorAnimator after one animated color run, keeping that run's start and end
 * colors to decide the final state and what to restore on cancel.
 */
package com.facebook.ads.internal;

import android.animation.Animator;

class TextColorListener implements Animator.AnimatorListener {
  final TextColorAnimator owner;
  final int from;
  final int to;

  TextColorListener(TextColorAnimator owner, int from, int to) {
    this.owner = owner;
    this.from = from;
    this.to = to;
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }

  public void onAnimationEnd(Animator animator) {
    // A run that started at activeColor is a forward run and ends ANIMATED; any other run ends
    // REVERSE_ANIMATED.
    owner.state = from == owner.activeColor ? AnimatedVisibility.AnimationState.ANIMATED : AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    if (owner.animator != null) {
      owner.animator.removeAllListeners();
      owner.animator = null;
    }
  }

  @Override
  public void onAnimationCancel(final Animator animator) {
    // Swapping to and from makes this non-animated call set the text back to the run's start
    // color, with the state to match.
    owner.animateColor(to, from, false);
    if (owner.animator != null) {
      owner.animator.removeAllListeners();
      owner.animator = null;
    }
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }
}
