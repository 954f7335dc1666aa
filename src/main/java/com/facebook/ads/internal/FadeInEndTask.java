package com.facebook.ads.internal;

/**
 * Simple wrapper for {@link Runnable} that is executed at the end of the animation.
 */
class FadeInEndTask implements Runnable {
  final CrossFadeController owner;

  FadeInEndTask(CrossFadeController owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Swaps the finished transition for the plain end drawable, so only one layer is drawn.
    owner.state = AnimatedVisibility.AnimationState.ANIMATED;
    ViewUtil.setBackground(owner.view, owner.endDrawable);
  }
}
