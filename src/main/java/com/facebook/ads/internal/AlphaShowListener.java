/*
 * Completes or undoes an animated fade-in: on end it only marks the owner ANIMATED; on cancel it
 * forces alpha 0, hides the view if toggling and marks it REVERSE_ANIMATED.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AlphaShowListener extends AnimatorListenerAdapter {
  final AlphaAnimator owner;

  AlphaShowListener(AlphaAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    owner.state = AnimatedVisibility.AnimationState.ANIMATED;
    if (owner.animator != null) {
      owner.animator.setListener(null);
      owner.animator = null;
    }
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    if (owner.toggleVisibility) {
      ViewUtil.hide(owner.view);
    }
    // A cancelled show snaps to the fully hidden end instead of leaving a half-transparent view.
    owner.view.setAlpha(0);
    owner.state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    if (owner.animator != null) {
      owner.animator.setListener(null);
      owner.animator = null;
    }
  }
}
