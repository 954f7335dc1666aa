/*
 * Animates a TextView's text color between two given colors with an ObjectAnimator on its
 * textColor property, blended through ArgbEvaluator. A forward transition goes from activeColor to
 * inactiveColor and ends in ANIMATED. A reverse one goes from inactiveColor to activeColor and
 * ends in REVERSE_ANIMATED. TextColorListener settles state after an animated run and, on cancel,
 * snaps the color back to where the run began.
 */
package com.facebook.ads.internal;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public class TextColorAnimator implements AnimatedVisibility {
  private final int duration;
  private final View view;
  ValueAnimator animator;
  /**
   * Package-visible so TextColorListener can tell a run's direction by comparing that run's start
   * color with it.
   */
  final int activeColor;
  private final int inactiveColor;
  AnimatedVisibility.AnimationState state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;

  public TextColorAnimator(View view, int duration, int activeColor, int inactiveColor) {
    this.duration = duration;
    this.view = view;
    this.activeColor = activeColor;
    this.inactiveColor = inactiveColor;
  }

  @Override
  public void reset() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void transition(boolean animated, boolean reverse) {
    if (animator != null) {
      // A running transition stops without its listener, so its end can't undo this one.
      animator.removeAllListeners();
      animator.cancel();
      animator = null;
    }
    // For example, reverse=true calls animateColor(inactiveColor, activeColor, animated), so the
    // text ends in activeColor.
    animateColor(reverse ? inactiveColor : activeColor, reverse ? activeColor : inactiveColor, animated);
  }

  @Override
  public final AnimatedVisibility.AnimationState getState() {
    return state;
  }

  void animateColor(int from, int to, boolean animated) {
    if (animated) {
      // The direction is read from the start color. If both colors are equal, every call counts as
      // forward.
      state = from == activeColor ? AnimatedVisibility.AnimationState.ANIMATING : AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
      animator = ObjectAnimator.ofInt((TextView) view, "textColor", from, to);
      // Without ArgbEvaluator the packed ints would be interpolated as plain numbers, mixing
      // channels into unrelated colors partway through.
      animator.setEvaluator(new ArgbEvaluator());
      animator.setDuration(duration);
      animator.addListener(new TextColorListener(this, from, to));
      animator.start();
    } else {
      ((TextView) view).setTextColor(to);
      // Here the direction is read from the end color instead: reaching inactiveColor means
      // ANIMATED.
      state = to == inactiveColor ? AnimatedVisibility.AnimationState.ANIMATED : AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    }
  }
}
