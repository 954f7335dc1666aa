/*
 * Posted by CrossFadeController once a reverse cross-fade's duration has passed, to mark it
 * REVERSE_ANIMATED and put back the plain start drawable.
 */
package com.facebook.ads.internal;

class FadeOutEndTask implements Runnable {
  final CrossFadeController owner;

  FadeOutEndTask(CrossFadeController owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.state = AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
    ViewUtil.setBackground(owner.view, owner.startDrawable);
  }
}
