/*
 * Slides a view vertically between a hidden and a shown translationY, with a ValueAnimator
 * applying each frame through setTranslationY. transition stops any run in progress with its
 * listeners removed, then calls hide or show, which either animate or set the final offset at
 * once. Each run's listener sets state when the run ends. On cancel, reached with listeners
 * attached only through reset, it jumps back to the run's starting end through show(false) or
 * hide(false). The view is made visible before sliding in and hidden only after sliding out ends.
 */
package com.facebook.ads.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Utility class facilitate value animation for a translation animation on a view.
 */
public class TranslationAnimator implements AnimatedVisibility {
  private final int duration;
  private final int shownTranslation;
  private final int hiddenTranslation;
  final View view;
  ValueAnimator animator;
  AnimatedVisibility.AnimationState state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;

  /**
   * Takes hidden before shown, the opposite of HeightAnimator's argument order.
   */
  public TranslationAnimator(View view, int duration, int hidden, int shown) {
    this.view = view;
    this.duration = duration;
    this.hiddenTranslation = hidden;
    this.shownTranslation = shown;
  }

  /**
   * With hidden 200 and shown 0, show runs 200 down to 0 and each integer frame becomes the view's
   * translationY in pixels, so the view slides up into place.
   */
  private ValueAnimator createTranslationAnimator(final View view, int start, int end) {
    final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
    valueAnimator.setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (Integer) valueAnimator.getAnimatedValue();
        view.setTranslationY(animatedValue);
      }
    });
    return valueAnimator;
  }

  void hide(boolean animated) {
    if (animated) {
      state = AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
      // Always starts at shownTranslation, so a hide begun mid-slide first jumps to the shown
      // offset.
      animator = createTranslationAnimator(view, shownTranslation, hiddenTranslation);

      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
          // Hidden only once the slide has finished so the motion stays visible.
          ViewUtil.hide(view);
          if (TranslationAnimator.this.animator != null) {
            TranslationAnimator.this.animator.removeAllListeners();
            TranslationAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // An interrupted hide returns to the shown offset with state ANIMATED.
          show(false);
          if (TranslationAnimator.this.animator != null) {
            TranslationAnimator.this.animator.removeAllListeners();
            TranslationAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });

      animator.start();
    } else {
      // The non-animated hide sets the offset, hides the view and sets state together, skipping
      // REVERSE_ANIMATING.
      view.setTranslationY(hiddenTranslation);
      ViewUtil.hide(view);
      state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    }
  }

  @Override
  public void reset() {
    if (animator != null) {
      // Cancelling with listeners attached runs that run's cancel handler, so the view snaps back
      // to where the run began.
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
    // Made visible before sliding in so the movement can be seen.
    ViewUtil.show(view);
    if (animated) {
      state = AnimatedVisibility.AnimationState.ANIMATING;
      animator = createTranslationAnimator(view, hiddenTranslation, shownTranslation);

      animator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
          TranslationAnimator.this.animator = null;
          state = AnimatedVisibility.AnimationState.ANIMATED;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
          // An interrupted show moves to the hidden offset, hides the view and marks it
          // REVERSE_ANIMATED.
          hide(false);
          if (TranslationAnimator.this.animator != null) {
            TranslationAnimator.this.animator.removeAllListeners();
            TranslationAnimator.this.animator = null;
          }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
      });

      animator.start();
    } else {
      // The non-animated show places the view at the shown offset and marks it ANIMATED at once.
      view.setTranslationY(shownTranslation);
      state = AnimatedVisibility.AnimationState.ANIMATED;
    }
  }
}
