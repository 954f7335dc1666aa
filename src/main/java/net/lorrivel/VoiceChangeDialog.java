/*
 * Shows a full-width, centered dialog with eight voices, each an icon paired with a text label,
 * plus two extra text buttons. Clicking an icon selects that pair, clears the other seven, and
 * then reports the label's current text to the listener. The two text buttons report a null voice
 * and leave the selection alone. selectVoice applies the same one-pair selection from a fixed name
 * but never calls the listener, so a previous choice can be restored silently.
 */
package net.lorrivel;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import voicechange.magic.sound.R;

public class VoiceChangeDialog extends Dialog implements View.OnClickListener {
    /**
     * Each voice has an icon field and a label field, and the two are always selected or cleared
     * together. After any handled icon click, exactly one pair is selected.
     */
    private final ImageView normalIcon;
    private final TextView normalLabel;
    private final ImageView ghostIcon;
    private final TextView ghostLabel;
    private final ImageView robotIcon;
    private final TextView robotLabel;
    private final ImageView elephantIcon;
    private final TextView elephantLabel;
    private final ImageView chipmunkIcon;
    private final TextView chipmunkLabel;
    private final ImageView funnyIcon;
    private final TextView funnyLabel;
    private final ImageView slowMotionIcon;
    private final TextView slowMotionLabel;
    private final ImageView beeIcon;
    private final TextView beeLabel;

    /**
     * Null until setListener is called. Every callback site checks for null, so clicks before then
     * still update the selection but report nothing.
     */
    private OnVoiceSelectedListener listener;

    /**
     * layoutRes must contain every id looked up below. A missing id leaves its field null, and the
     * first setOnClickListener or setSelected call on that field throws NullPointerException.
     */
    public VoiceChangeDialog(Context context, int layoutRes, int theme) {
        super(context, theme);
        // Inflated without a parent, so layout params on the layout's root are not applied. The
        // window width is set explicitly further down instead.
        View view = getLayoutInflater().inflate(layoutRes, null);
        setContentView(view);

        // Only the icons get click listeners. The labels are looked up so their selected state can
        // mirror the icon's and so their text can be reported.
        normalIcon = view.findViewById(R.id.g5);
        normalLabel = view.findViewById(R.id.g7);
        ghostIcon = view.findViewById(R.id.g6);
        ghostLabel = view.findViewById(R.id.g9);
        robotIcon = view.findViewById(R.id.g8);
        robotLabel = view.findViewById(R.id.ga);
        elephantIcon = view.findViewById(R.id.g_);
        elephantLabel = view.findViewById(R.id.gb);
        chipmunkIcon = view.findViewById(R.id.gc);
        chipmunkLabel = view.findViewById(R.id.ge);
        funnyIcon = view.findViewById(R.id.gd);
        funnyLabel = view.findViewById(R.id.gg);
        slowMotionIcon = view.findViewById(R.id.gf);
        slowMotionLabel = view.findViewById(R.id.gi);
        beeIcon = view.findViewById(R.id.gh);
        beeLabel = view.findViewById(R.id.gj);

        // left and right stay local: after wiring, nothing else in the class touches them, and
        // clicking them never changes any selected state.
        TextView left = view.findViewById(R.id.gl);
        TextView right = view.findViewById(R.id.gm);

        normalIcon.setOnClickListener(this);
        ghostIcon.setOnClickListener(this);
        robotIcon.setOnClickListener(this);
        elephantIcon.setOnClickListener(this);
        chipmunkIcon.setOnClickListener(this);
        funnyIcon.setOnClickListener(this);
        slowMotionIcon.setOnClickListener(this);
        beeIcon.setOnClickListener(this);
        left.setOnClickListener(this);
        right.setOnClickListener(this);

        // The attributes object from getAttributes is changed in place and then passed back
        // through setAttributes, which is what makes the new width and gravity take effect.
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);

        // Tapping outside the window cancels the dialog, and this class sends no listener callback
        // for that.
        setCanceledOnTouchOutside(true);
    }


    @Override
    public void onClick(View v) {
        // Logged on every click, including the two text buttons, so a null here explains why no
        // voice was reported.
        Log.i("MyDialog", "onClick: listener =" + listener);
        // All ten views share this one listener and are told apart only by id. An id that is not
        // listed matches no case and does nothing.
        switch (v.getId()) {
            // Example: tapping the view with id g5 selects normalIcon and normalLabel and clears
            // the other fourteen views. It then passes normalLabel's displayed text, not a fixed
            // string, to the listener.
            case R.id.g5:
                normalIcon.setSelected(true);
                normalLabel.setSelected(true);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);

                // The selection is updated before the callback, so a listener that reads view
                // state or dismisses the dialog sees the new choice already applied.
                if (listener != null) {
                    listener.onVoiceSelected(this, v, normalLabel.getText().toString());
                }
                break;
            // Same pattern as g5. Each icon case writes all sixteen selected flags, so no earlier
            // choice survives, whatever order the clicks came in.
            case R.id.g6:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(true);
                ghostLabel.setSelected(true);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, ghostLabel.getText().toString());
                }

                break;
            // Icon id g8 pairs with label id ga. The label's text, not the id, is what the
            // listener receives.
            case R.id.g8:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(true);
                robotLabel.setSelected(true);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, robotLabel.getText().toString());
                }

                break;
            // The id g_ belongs to elephantIcon, and its label is gb.
            case R.id.g_:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(true);
                elephantLabel.setSelected(true);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, elephantLabel.getText().toString());
                }
                break;
            // Same as the other icon cases. Only the chipmunk pair ends up selected, and the
            // callback fires only when a listener is set.
            case R.id.gc:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(true);
                chipmunkLabel.setSelected(true);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, chipmunkLabel.getText().toString());
                }
                break;
            // This switch lists funny before slow motion, while selectVoice lists them the other
            // way round. The order has no effect because each case is self-contained and ends in
            // break.
            case R.id.gd:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(true);
                funnyLabel.setSelected(true);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, funnyLabel.getText().toString());
                }
                break;
            // The id gf maps to slowMotionIcon, whose label is gi.
            case R.id.gf:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(true);
                slowMotionLabel.setSelected(true);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, slowMotionLabel.getText().toString());
                }

                break;
            // The last icon case, gh for beeIcon, again clears every other pair before reporting
            // beeLabel's text.
            case R.id.gh:
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(true);
                beeLabel.setSelected(true);
                if (listener != null) {
                    listener.onVoiceSelected(this, v, beeLabel.getText().toString());
                }

                break;
            // gl and gm both report a null voice, so the listener must tell them apart by the view
            // argument, for example by comparing view.getId() with those ids.
            case R.id.gl:
                if (listener != null) {
                    listener.onVoiceSelected(this, v, null);
                }
                break;
            case R.id.gm:
                if (listener != null) {
                    listener.onVoiceSelected(this, v, null);
                }
                break;
        }
    }

    /**
     * Matches exact, case-sensitive names. Any other string leaves every selected flag as it was,
     * and a null voice makes the String switch throw NullPointerException. No listener call is
     * made here.
     */
    public void selectVoice(String voice) {
        switch (voice) {
            // onClick reports a label's displayed text. Passing that text back here restores the
            // choice only when it equals one of these literals exactly.
            case "Normal":
                normalIcon.setSelected(true);
                normalLabel.setSelected(true);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            case "Ghost":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(true);
                ghostLabel.setSelected(true);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            case "Robot":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(true);
                robotLabel.setSelected(true);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            // Selects the elephantIcon and elephantLabel pair only for the literal "Elephent"
            // exactly as written.
            case "Elephent":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(true);
                elephantLabel.setSelected(true);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            case "Chipmunk":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(true);
                chipmunkLabel.setSelected(true);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            // The name contains a space, so it must be passed with exactly this spacing and
            // capitalization.
            case "Slow Motion":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(true);
                slowMotionLabel.setSelected(true);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            // Like every case here, this one writes all sixteen flags, so calling selectVoice
            // twice with different names leaves only the second pair selected.
            case "Funny":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(true);
                funnyLabel.setSelected(true);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(false);
                beeLabel.setSelected(false);
                break;
            case "Bee":
                normalIcon.setSelected(false);
                normalLabel.setSelected(false);
                ghostIcon.setSelected(false);
                ghostLabel.setSelected(false);
                robotIcon.setSelected(false);
                robotLabel.setSelected(false);
                elephantIcon.setSelected(false);
                elephantLabel.setSelected(false);
                chipmunkIcon.setSelected(false);
                chipmunkLabel.setSelected(false);
                funnyIcon.setSelected(false);
                funnyLabel.setSelected(false);
                slowMotionIcon.setSelected(false);
                slowMotionLabel.setSelected(false);
                beeIcon.setSelected(true);
                beeLabel.setSelected(true);
                break;
        }
    }

    /**
     * Replaces any previous listener. Passing null turns callbacks off, while clicks still update
     * the selection.
     */
    public void setListener(OnVoiceSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per handled click. voice is the chosen label's text for icon clicks and null for
     * the gl and gm buttons, and view is the view that was clicked.
     */
    public interface OnVoiceSelectedListener {
        void onVoiceSelected(VoiceChangeDialog dialog, View view, String voice);
    }


}
