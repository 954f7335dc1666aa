/*
 * Starts the launcher activity that the manifest names and drives the voice picker dialog it
 * opens, checking which icon and label pair is selected and what voice text the main screen shows.
 * ICONS, LABELS and VOICES are parallel arrays: index i names the icon, the label and the expected
 * label text of one voice. launch must run first in each test, because it sets activity and
 * dialog, which assertSelected and screen then read.
 */
package net.lorrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import voicechange.magic.sound.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final int[] ICONS = {R.id.g5, R.id.g6, R.id.g8, R.id.g_, R.id.gc, R.id.gd, R.id.gf, R.id.gh};
    private static final int[] LABELS = {R.id.g7, R.id.g9, R.id.ga, R.id.gb, R.id.ge, R.id.gg, R.id.gi, R.id.gj};
    private static final String[] VOICES = {"Normal", "Ghost", "Robot", "Elephent", "Chipmunk", "Funny", "Slow Motion", "Bee"};

    private Activity activity;
    private VoiceChangeDialog dialog;

    /** Starts the activity that the manifest names as the launcher, as the system would. */
    private void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows the manifest rather than
        // naming MainActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // The picker shown during onCreate is the latest dialog, since setup() has already run
        // onCreate.
        dialog = (VoiceChangeDialog) ShadowDialog.getLatestDialog();
    }

    /** The text that the activity's screen shows. */
    private String screen() {
        // The content view's first child is the TextView that MainActivity sets as its whole
        // content.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    /** Checks that exactly the pair at index selected (or none, for -1) is selected. */
    private void assertSelected(int selected) {
        for (int i = 0; i < ICONS.length; i++) {
            // The voice name is the failure message, and the icon and the label must both match
            // the expected selection.
            assertEquals(VOICES[i], i == selected, dialog.findViewById(ICONS[i]).isSelected());
            assertEquals(VOICES[i], i == selected, dialog.findViewById(LABELS[i]).isSelected());
        }
    }

    @Test
    public void appOpensWithVoicePicker() throws Exception {
        launch();
        assertTrue(dialog.isShowing());
        for (int i = 0; i < ICONS.length; i++) {
            assertTrue(dialog.findViewById(ICONS[i]).isShown());
            assertEquals(VOICES[i], ((TextView) dialog.findViewById(LABELS[i])).getText().toString());
        }
        // Normal is preselected because the activity passes its initial screen text to
        // selectVoice.
        assertSelected(0);
        assertEquals("Normal", screen());
    }

    @Test
    public void tappingAnIconSelectsItsPairAndShowsTheVoice() throws Exception {
        launch();
        // gf is ICONS[6], so Slow Motion is selected and reported to the screen.
        dialog.findViewById(R.id.gf).performClick();
        assertSelected(6);
        assertEquals("Slow Motion", screen());
        dialog.findViewById(R.id.g6).performClick();
        assertSelected(1);
        assertEquals("Ghost", screen());
        // Picking a voice leaves the picker open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void glAndGmCloseThePickerWithoutChangingTheSelection() throws Exception {
        launch();
        for (int id : new int[] {R.id.gl, R.id.gm}) {
            // gh is ICONS[7], Bee; selecting it first shows that gl and gm keep the selection
            // while they close the picker.
            dialog.findViewById(R.id.gh).performClick();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertSelected(7);
            assertEquals("Bee", screen());
            // Tapping the voice on the screen opens the picker again.
            ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
            assertTrue(dialog.isShowing());
        }
    }

    @Test
    public void selectVoicePreselectsWithoutReporting() throws Exception {
        launch();
        dialog.selectVoice("Elephent");
        assertSelected(3);
        // Preselecting does not call the listener, so the screen keeps Normal.
        assertEquals("Normal", screen());
        // The key is spelled as the label; the usual spelling matches nothing.
        dialog.selectVoice("Elephant");
        assertSelected(3);
    }

    @Test
    public void labelsIgnoreTapsAndClicksSelectWithoutAListener() throws Exception {
        launch();
        for (int label : LABELS) {
            // performClick returns false when a view has no click listener, so the labels have
            // none.
            assertFalse(dialog.findViewById(label).performClick());
        }
        assertSelected(0);
        dialog.setListener(null);
        // gc is ICONS[4], Chipmunk; with no listener the tap still selects it, but the screen
        // stays Normal.
        dialog.findViewById(R.id.gc).performClick();
        assertSelected(4);
        assertEquals("Normal", screen());
    }
}
