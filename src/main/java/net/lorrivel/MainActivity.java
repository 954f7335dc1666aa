package net.lorrivel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import voicechange.magic.sound.R;

/**
 * The launcher activity: its screen shows the current voice, and the voice picker opens on start
 * and again whenever that voice is tapped.
 */
public class MainActivity extends Activity implements View.OnClickListener, VoiceChangeDialog.OnVoiceSelectedListener {
    private TextView voiceView;
    private VoiceChangeDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voiceView = new TextView(this);
        voiceView.setText(R.string.normal);
        voiceView.setOnClickListener(this);
        setContentView(voiceView);

        dialog = new VoiceChangeDialog(this, R.layout.voice_change_dialog, android.R.style.Theme_DeviceDefault_Light_Dialog);
        dialog.setListener(this);
        dialog.selectVoice(voiceView.getText().toString());
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }

    /**
     * A voice goes on the screen; gl and gm report null and close the picker.
     */
    @Override
    public void onVoiceSelected(VoiceChangeDialog dialog, View view, String voice) {
        if (voice == null) {
            dialog.dismiss();
        } else {
            voiceView.setText(voice);
        }
    }
}
