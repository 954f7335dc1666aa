/*
 * Finishes or undoes an animated fade-out: a completed run leaves the view hidden (if toggling)
 * and REVERSE_ANIMATED, while a cancelled one returns it to alpha 1, visible and ANIMATED.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AlphaHideListener extends AnimatorListenerAdapter {

  final AlphaAnimator owner;

  AlphaHideListener(AlphaAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (owner.toggleVisibility) {
      ViewUtil.hide(owner.view);
    }
    owner.state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    if (owner.animator != null) {
      // view.animate() returns the same animator for a view each time, so the listener is detached
      // to keep it from firing on later fades of that view.
      owner.animator.setListener(null);
      owner.animator = null;
    }
  }

  @Override
  public void onAnimationCancel(Animator animator) {
    if (owner.toggleVisibility) {
      ViewUtil.show(owner.view);
    }
    owner.view.setAlpha(1);
    owner.state = AnimatedVisibility.AnimationState.ANIMATED;
    if (owner.animator != null) {
      owner.animator.setListener(null);
      owner.animator = null;
    }
  }
}
