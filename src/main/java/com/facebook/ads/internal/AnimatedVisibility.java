package com.facebook.ads.internal;

/**
 * A view animation that runs forward to show and in reverse to hide, and reports where it is.
 */
public interface AnimatedVisibility {
  void reset();

  void transition(boolean animated, boolean reverse);

  AnimationState getState();

  enum AnimationState {
    ANIMATING,
    ANIMATED,
    REVERSE_ANIMATING,
    REVERSE_ANIMATED
  }
}
