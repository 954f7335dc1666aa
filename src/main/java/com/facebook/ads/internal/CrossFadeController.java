package com.facebook.ads.internal;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.view.View;

/**
 * Utility class that facilitates cross-fading of 2 Drawables through calling the startTransition/resetTransition APIs on {@link TransitionDrawable}
 */
public class CrossFadeController implements AnimatedVisibility {
  /**
   * Length of each fade in milliseconds. The same value delays the task that settles the
   * background.
   */
  private final int duration;
  /**
   * Uses the constructing thread's Looper, so build this on a thread that has one. End tasks run
   * on that thread.
   */
  private final Handler handler = new Handler();
  final View view;
  final Drawable startDrawable;
  final Drawable endDrawable;
  /**
   * TransitionDrawable only fades from layer 0 to layer 1, so each direction gets its own instance
   * with the layers swapped.
   */
  private TransitionDrawable forwardTransition;
  private TransitionDrawable reverseTransition;
  /**
   * REVERSE_ANIMATED matches the initial background, which shows startDrawable.
   */
  AnimatedVisibility.AnimationState state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;

  /**
   * Constructs a resettable instance of {@link TransitionDrawable} capable of cross-fading between 2 Drawables
   * during transitions.
   *
   * @param view
   *          is the target view that is expected to animate between 2 Drawables' transitions.
   * @param startDrawable
   *          The first Drawable will be drawn when the transition's startTime is
   *          null or if neither startTransition or reverseTransition are invoked.
   * @param endDrawable
   *          The second Drawable, drawn once the forward transition completes.
   */
  public CrossFadeController(View view, int duration, Drawable startDrawable, Drawable endDrawable) {
    this.duration = duration;
    this.view = view;
    this.startDrawable = startDrawable;
    this.endDrawable = endDrawable;
    this.forwardTransition = new TransitionDrawable(new Drawable[]{startDrawable, endDrawable});
    // With cross-fade on, the first layer fades out while the second fades in. Without it, the
    // first layer stays opaque underneath.
    this.forwardTransition.setCrossFadeEnabled(true);
    this.reverseTransition = new TransitionDrawable(new Drawable[]{endDrawable, startDrawable});
    this.reverseTransition.setCrossFadeEnabled(true);
    // Until startTransition is called this draws only layer 0, so the view first shows
    // startDrawable.
    ViewUtil.setBackground(this.view, this.forwardTransition);
  }

  @Override
  public void reset() {
    // Drops a pending end task so it cannot swap the background after a reset.
    handler.removeCallbacksAndMessages(null);
    forwardTransition.resetTransition();
    reverseTransition.resetTransition();
    state = state == AnimatedVisibility.AnimationState.ANIMATING || state == AnimatedVisibility.AnimationState.REVERSE_ANIMATED ? AnimatedVisibility.AnimationState.REVERSE_ANIMATED : AnimatedVisibility.AnimationState.ANIMATED;
  }

  @Override
  public void transition(boolean animated, boolean reverse) {
    if (reverse) {
      // Cancels the end task of an earlier transition, which would otherwise replace this
      // background when its delay expires.
      handler.removeCallbacksAndMessages(null);
      if (animated) {
        state = AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
        ViewUtil.setBackground(view, reverseTransition);
        reverseTransition.startTransition(duration);
        handler.postDelayed(new FadeOutEndTask(this), duration);
      } else {
        ViewUtil.setBackground(view, startDrawable);
        state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
      }
    } else {
      handler.removeCallbacksAndMessages(null);
      if (animated) {
        state = AnimatedVisibility.AnimationState.ANIMATING;
        ViewUtil.setBackground(view, forwardTransition);
        forwardTransition.startTransition(duration);
        handler.postDelayed(new FadeInEndTask(this), duration);
      } else {
        ViewUtil.setBackground(view, endDrawable);
        state = AnimatedVisibility.AnimationState.ANIMATED;
      }
    }
  }

  @Override
  public final AnimatedVisibility.AnimationState getState() {
    return state;
  }
}
