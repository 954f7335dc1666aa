/*
 * Drives each AnimatedVisibility implementation on a TextView under Robolectric with the frame
 * clock paused, stepping time by hand so that states and view properties can be checked halfway
 * and after the end. setUp builds a fresh activity and view for each test, advance moves the main
 * looper in 16 ms frames, and run performs one animated transition, asserting the in-progress
 * state at half the duration and the finished state after a further full duration. The tests check
 * one contract across the animators: forward runs end in ANIMATED and reverse runs in
 * REVERSE_ANIMATED, transition(false, ...) jumps straight to the end, and reset returns to where
 * the running transition began.
 */
package com.facebook.ads.internal;

import static com.facebook.ads.internal.AnimatedVisibility.AnimationState.ANIMATED;
import static com.facebook.ads.internal.AnimatedVisibility.AnimationState.ANIMATING;
import static com.facebook.ads.internal.AnimatedVisibility.AnimationState.REVERSE_ANIMATED;
import static com.facebook.ads.internal.AnimatedVisibility.AnimationState.REVERSE_ANIMATING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AnimatorsTest {
  /**
   * 320 ms, so DURATION / 2 is 160 ms, which advance covers in exactly 10 frames of 16 ms.
   */
  private static final int DURATION = 320;
  private TextView view;

  @Before
  public void setUp() {
    // Frames are stepped by hand, so a run can be stopped half-way.
    ShadowChoreographer.setPaused(true);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    view = new TextView(activity);
    // The explicit LayoutParams give the view the layout params whose height the HeightAnimator
    // tests read back through getLayoutParams().
    root.addView(view, new FrameLayout.LayoutParams(100, 100));
    activity.setContentView(root);
  }

  /**
   * Steps the main looper one 16 ms frame at a time and rounds up: advance(160) runs t = 0, 16,
   * ..., 144, which is ten frames or 160 ms, while advance(20) runs two frames, or 32 ms.
   */
  private static void advance(int millis) {
    for (int t = 0; t < millis; t += 16) {
      ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }
  }

  /** Runs a whole transition and checks the state during and after it. */
  private static void run(AnimatedVisibility animator, boolean reverse) {
    animator.transition(true, reverse);
    advance(DURATION / 2);
    assertEquals(reverse ? REVERSE_ANIMATING : ANIMATING, animator.getState());
    // A further full duration leaves 480 ms elapsed, past the 320 ms run, so the run must have
    // ended.
    advance(DURATION);
    assertEquals(reverse ? REVERSE_ANIMATED : ANIMATED, animator.getState());
  }

  @Test
  public void alphaAnimatorFadesInAndOut() {
    // Starts hidden and transparent, the state a fade-in begins from.
    view.setVisibility(View.GONE);
    view.setAlpha(0);
    AlphaAnimator animator = new AlphaAnimator(view, DURATION, true);
    // The view must turn VISIBLE as soon as a forward run starts, before any frame has run.
    animator.transition(true, false);
    assertEquals(View.VISIBLE, view.getVisibility());
    advance(DURATION / 2);
    assertTrue(view.getAlpha() > 0 && view.getAlpha() < 1);
    advance(DURATION);
    assertEquals(1, view.getAlpha(), 0);
    assertEquals(ANIMATED, animator.getState());

    // While fading out, the view stays VISIBLE; it only becomes GONE once alpha reaches 0.
    animator.transition(true, true);
    advance(DURATION / 2);
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(REVERSE_ANIMATING, animator.getState());
    advance(DURATION);
    assertEquals(0, view.getAlpha(), 0);
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(REVERSE_ANIMATED, animator.getState());

    // With animated false the run is skipped, so alpha and state jump straight to the forward end.
    animator.transition(false, false);
    assertEquals(1, view.getAlpha(), 0);
    assertEquals(ANIMATED, animator.getState());
  }

  @Test
  public void alphaAnimatorResetMidRunReturnsToItsStart() {
    view.setVisibility(View.GONE);
    view.setAlpha(0);
    AlphaAnimator animator = new AlphaAnimator(view, DURATION, true);
    animator.transition(true, false);
    advance(DURATION / 2);
    // A reset during a forward run undoes it back to the run's start: transparent, GONE and
    // REVERSE_ANIMATED, not the halfway alpha.
    animator.reset();
    assertEquals(0, view.getAlpha(), 0);
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(REVERSE_ANIMATED, animator.getState());

    // Jumps to fully shown so that the reverse run below starts from a known end.
    animator.transition(false, false);
    animator.transition(true, true);
    advance(DURATION / 2);
    // A reset during a reverse run returns to the shown end, fully opaque, VISIBLE and ANIMATED.
    animator.reset();
    assertEquals(1, view.getAlpha(), 0);
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(ANIMATED, animator.getState());
  }

  /** A drawable that records whether it was drawn. */
  private static final class Layer extends ColorDrawable {
    /**
     * Set by draw and cleared by drawnLayers before each check.
     */
    boolean drawn;

    Layer(int color) {
      super(color);
    }

    @Override
    public void draw(Canvas canvas) {
      drawn = true;
      super.draw(canvas);
    }
  }

  /** Draws the view's background once and tells which of the two layers showed. */
  private String drawnLayers(Layer start, Layer end) {
    start.drawn = false;
    end.drawn = false;
    // A fresh Canvas is enough, because only the draw calls are recorded.
    view.getBackground().draw(new Canvas());
    // Gives "start" or "end" when one layer drew, "startend" when both drew mid-fade, or "" when
    // neither did.
    return (start.drawn ? "start" : "") + (end.drawn ? "end" : "");
  }

  @Test
  public void crossFadeControllerFadesBetweenTheTwoBackgrounds() {
    Layer start = new Layer(Color.RED);
    Layer end = new Layer(Color.BLUE);
    CrossFadeController controller = new CrossFadeController(view, DURATION, start, end);
    // Before any transition, only the start drawable shows.
    assertEquals("start", drawnLayers(start, end));

    controller.transition(true, false);
    // The first draw starts the fade's clock.
    assertEquals("start", drawnLayers(start, end));
    advance(DURATION / 2);
    // Halfway through, both layers draw, which shows that a fade is in progress.
    assertEquals("startend", drawnLayers(start, end));
    assertEquals(ANIMATING, controller.getState());
    advance(DURATION);
    // At the end the background is the end drawable itself, not a drawable that wraps both layers.
    assertSame(end, view.getBackground());
    assertEquals(ANIMATED, controller.getState());

    controller.transition(true, true);
    // A reverse run begins from the end drawable; its first draw only starts the clock, so only
    // end shows.
    assertEquals("end", drawnLayers(start, end));
    advance(DURATION / 2);
    assertEquals("startend", drawnLayers(start, end));
    assertEquals(REVERSE_ANIMATING, controller.getState());
    advance(DURATION);
    assertEquals(REVERSE_ANIMATED, controller.getState());
    assertSame(start, view.getBackground());

    // Unanimated transitions swap the background outright, in either direction.
    controller.transition(false, false);
    assertSame(end, view.getBackground());
    assertEquals(ANIMATED, controller.getState());
    controller.transition(false, true);
    assertSame(start, view.getBackground());
    assertEquals(REVERSE_ANIMATED, controller.getState());
  }

  @Test
  public void crossFadeControllerResetReturnsToWhereTheRunStarted() {
    Layer start = new Layer(Color.RED);
    Layer end = new Layer(Color.BLUE);
    CrossFadeController controller = new CrossFadeController(view, DURATION, start, end);
    // At rest, reset keeps the state that matches the shown start drawable.
    controller.reset();
    assertEquals(REVERSE_ANIMATED, controller.getState());

    controller.transition(true, false);
    advance(DURATION / 2);
    controller.reset();
    // Advancing after the reset checks that the fade does not resume, since only start is drawn
    // afterwards.
    advance(DURATION);
    assertEquals("start", drawnLayers(start, end));
    assertEquals(REVERSE_ANIMATED, controller.getState());

    controller.transition(false, false);
    controller.transition(true, true);
    advance(DURATION / 2);
    controller.reset();
    advance(DURATION);
    // After a reverse run is reset, only the end layer is drawn and the state is ANIMATED.
    assertEquals("end", drawnLayers(start, end));
    assertEquals(ANIMATED, controller.getState());
  }

  @Test
  public void heightAnimatorGrowsAndShrinks() {
    HeightAnimator animator = new HeightAnimator(view, DURATION, 100, 0);
    // An unanimated reverse jump sets the collapsed end, height 0 and GONE, as the base for the
    // forward run.
    animator.transition(false, true);
    assertEquals(0, view.getLayoutParams().height);
    assertEquals(View.GONE, view.getVisibility());

    animator.transition(true, false);
    assertEquals(View.VISIBLE, view.getVisibility());
    advance(DURATION / 2);
    int height = view.getLayoutParams().height;
    // A height strictly between the 0 and 100 ends shows that growth happens over several frames.
    assertTrue(height > 0 && height < 100);
    advance(DURATION);
    assertEquals(100, view.getLayoutParams().height);
    assertEquals(ANIMATED, animator.getState());

    // The reverse run collapses the view back to 0 and hides it.
    run(animator, true);
    assertEquals(0, view.getLayoutParams().height);
    assertEquals(View.GONE, view.getVisibility());
  }

  @Test
  public void heightAnimatorResetMidRunReturnsToItsStart() {
    HeightAnimator animator = new HeightAnimator(view, DURATION, 100, 0);
    // Collapsed first so that the forward run starts from height 0.
    animator.transition(false, true);
    animator.transition(true, false);
    advance(DURATION / 2);
    // A mid-run reset returns to 0 and GONE rather than holding the halfway height.
    animator.reset();
    assertEquals(0, view.getLayoutParams().height);
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(REVERSE_ANIMATED, animator.getState());

    animator.transition(false, false);
    animator.transition(true, true);
    advance(DURATION / 2);
    // Resetting the reverse run restores the full 100 and VISIBLE.
    animator.reset();
    assertEquals(100, view.getLayoutParams().height);
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(ANIMATED, animator.getState());
  }

  @Test
  public void showDuringARunningHideEndsShown() {
    HeightAnimator height = new HeightAnimator(view, DURATION, 100, 0);
    // A hide is started on a fresh animator, and run begins a show while the hide is half done;
    // the show must win and end visible at its full value.
    height.transition(true, true);
    advance(DURATION / 2);
    run(height, false);
    assertEquals(100, view.getLayoutParams().height);
    assertEquals(View.VISIBLE, view.getVisibility());

    // The same interruption for translation: the show ends at a 0 offset and visible.
    TranslationAnimator translation = new TranslationAnimator(view, DURATION, 80, 0);
    translation.transition(true, true);
    advance(DURATION / 2);
    run(translation, false);
    assertEquals(0, view.getTranslationY(), 0);
    assertEquals(View.VISIBLE, view.getVisibility());

    // The same again for text color, where the show ends on BLUE.
    TextColorAnimator color = new TextColorAnimator(view, DURATION, Color.RED, Color.BLUE);
    color.transition(true, true);
    advance(DURATION / 2);
    run(color, false);
    assertEquals(Color.BLUE, view.getCurrentTextColor());
  }

  @Test
  public void translationAnimatorSlidesInAndOut() {
    TranslationAnimator animator = new TranslationAnimator(view, DURATION, 80, 0);
    // An unanimated reverse jump puts the view 80 down and GONE, where the slide-in starts.
    animator.transition(false, true);
    assertEquals(80, view.getTranslationY(), 0);
    assertEquals(View.GONE, view.getVisibility());

    animator.transition(true, false);
    assertEquals(View.VISIBLE, view.getVisibility());
    advance(DURATION / 2);
    // An offset strictly inside 0 to 80 shows that the view moves over several frames.
    assertTrue(view.getTranslationY() > 0 && view.getTranslationY() < 80);
    advance(DURATION);
    assertEquals(0, view.getTranslationY(), 0);
    assertEquals(ANIMATED, animator.getState());

    run(animator, true);
    assertEquals(80, view.getTranslationY(), 0);
    assertEquals(View.GONE, view.getVisibility());
  }

  @Test
  public void translationAnimatorResetMidRunReturnsToItsStart() {
    TranslationAnimator animator = new TranslationAnimator(view, DURATION, 80, 0);
    animator.transition(false, true);
    animator.transition(true, false);
    advance(DURATION / 2);
    // A mid-run reset snaps back to the start, 80 and GONE.
    animator.reset();
    assertEquals(80, view.getTranslationY(), 0);
    assertEquals(View.GONE, view.getVisibility());
    assertEquals(REVERSE_ANIMATED, animator.getState());

    animator.transition(false, false);
    animator.transition(true, true);
    advance(DURATION / 2);
    // Resetting the reverse run gives the shown end, 0 and VISIBLE.
    animator.reset();
    assertEquals(0, view.getTranslationY(), 0);
    assertEquals(View.VISIBLE, view.getVisibility());
    assertEquals(ANIMATED, animator.getState());
  }

  @Test
  public void textColorAnimatorRunsBetweenTheTwoColors() {
    TextColorAnimator animator = new TextColorAnimator(view, DURATION, Color.RED, Color.BLUE);
    animator.transition(true, false);
    advance(DURATION / 2);
    // Halfway, the color is neither endpoint, so it is being interpolated.
    assertNotEquals(Color.RED, view.getCurrentTextColor());
    assertNotEquals(Color.BLUE, view.getCurrentTextColor());
    advance(DURATION);
    assertEquals(Color.BLUE, view.getCurrentTextColor());
    assertEquals(ANIMATED, animator.getState());

    // The reverse run ends on RED.
    run(animator, true);
    assertEquals(Color.RED, view.getCurrentTextColor());
  }

  @Test
  public void textColorAnimatorResetMidRunReturnsToItsStart() {
    TextColorAnimator animator = new TextColorAnimator(view, DURATION, Color.RED, Color.BLUE);
    animator.transition(true, false);
    advance(DURATION / 2);
    // A reset in the middle of the forward run gives RED and REVERSE_ANIMATED.
    animator.reset();
    assertEquals(Color.RED, view.getCurrentTextColor());
    assertEquals(REVERSE_ANIMATED, animator.getState());

    // A reverse run starts right after the reset, from RED; its reset still restores the reverse
    // run's start, which is BLUE and ANIMATED, not the color shown when the run began.
    animator.transition(true, true);
    advance(DURATION / 2);
    animator.reset();
    assertEquals(Color.BLUE, view.getCurrentTextColor());
    assertEquals(ANIMATED, animator.getState());
  }
}
