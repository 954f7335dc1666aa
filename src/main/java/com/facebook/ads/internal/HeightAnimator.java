/*
 * Shows and hides a view by animating its layout height between a shown and a hidden value, with a
 * ValueAnimator that writes each frame into the view's LayoutParams. transition stops any run in
 * progress with its listeners removed, then calls hide or show, which either animate or set the
 * final height at once. Each run's listener updates state when the run ends. On cancel, which only
 * reset reaches with listeners still attached, it jumps back to the run's starting end through
 * show(false) or hide(false). The view is made visible before growing and hidden only after
 * shrinking ends.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Utility class facilitate {@link ValueAnimator} for manipulating LayoutParam's height property.
 */
public class HeightAnimator implements AnimatedVisibility {
  private final int duration;
  private final int shownHeight;
  private final int hiddenHeight;
  final View view;
  /**
   * Non-null only while a run started here is in flight; every end and cancel path sets it back to
   * null.
   */
  ValueAnimator animator;
  AnimatedVisibility.AnimationState state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;

  public HeightAnimator(View view, int duration, int shown, int hidden) {
    this.view = view;
    this.duration = duration;
    this.shownHeight = shown;
    this.hiddenHeight = hidden;
  }

  /**
   * With hidden 0 and shown 300, a hide runs 300 down to 0 and each frame's integer becomes the
   * layout height; setLayoutParams is called again so the change triggers a new layout. The view
   * must already have LayoutParams, since they are read and written directly.
   */
  private ValueAnimator createHeightAnimator(int start, int end, final View view) {
    final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
    valueAnimator.setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = animatedValue;
        view.setLayoutParams(layoutParams);
      }
    });
    return valueAnimator;
  }

  void hide(boolean animated) {
    if (animated) {
      state = AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
      // Always starts from shownHeight, whatever the current height, so the run covers the full
      // range.
      animator = createHeightAnimator(shownHeight, hiddenHeight, view);
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
          ViewUtil.hide(view);
          if (HeightAnimator.this.animator != null) {
            HeightAnimator.this.animator.removeAllListeners();
            HeightAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // An interrupted hide jumps back to full shown height and ANIMATED instead of stopping
          // midway.
          show(false);
          if (HeightAnimator.this.animator != null) {
            HeightAnimator.this.animator.removeAllListeners();
            HeightAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });
      animator.start();
    } else {
      // The non-animated hide sets the height, hides the view and sets state in one step, so state
      // never passes through REVERSE_ANIMATING.
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = hiddenHeight;
      view.setLayoutParams(layoutParams);
      ViewUtil.hide(view);
      state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    }
  }

  @Override
  public void reset() {
    // Cancelling with listeners still attached triggers that run's cancel handler, so the view
    // snaps back to where the run started and state matches, e.g. ANIMATED after an interrupted
    // hide.
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void transition(boolean animated, boolean reverse) {
    if (animator != null) {
      // A running transition stops without its listeners, so its end can't undo this one.
      animator.removeAllListeners();
      animator.cancel();
      animator = null;
    }
    if (reverse) {
      hide(animated);
    } else {
      show(animated);
    }
  }

  @Override
  public final AnimatedVisibility.AnimationState getState() {
    return state;
  }

  void show(boolean animated) {
    // Made visible before growing so the expanding height can be seen; hiding, by contrast, waits
    // until shrinking ends.
    ViewUtil.show(view);
    if (animated) {
      state = AnimatedVisibility.AnimationState.ANIMATING;
      animator = createHeightAnimator(hiddenHeight, shownHeight, view);
      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          HeightAnimator.this.animator = null;
          state = AnimatedVisibility.AnimationState.ANIMATED;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // An interrupted show collapses to the hidden height, hides the view and marks it
          // REVERSE_ANIMATED.
          hide(false);
          if (HeightAnimator.this.animator != null) {
            HeightAnimator.this.animator.removeAllListeners();
            HeightAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });
      animator.start();
    } else {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = shownHeight;
      view.setLayoutParams(layoutParams);
      state = AnimatedVisibility.AnimationState.ANIMATED;
    }
  }
}
