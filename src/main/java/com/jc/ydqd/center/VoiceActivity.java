/*
 * Keeps one on/off voice reminder flag in the private preferences file VOICE under the key VOICE,
 * off by default. Each tap flips the stored value, and show redraws the screen from preferences,
 * so what is shown matches what was saved.
 */
package com.jc.ydqd.center;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.databinding.ActivityVoiceBinding;

/**
 * 语音提醒: voice_bt switches the notice on and off; the choice is kept in prefs "VOICE".
 */
public class VoiceActivity extends BaseActivity {
    private ActivityVoiceBinding binding;
    private SharedPreferences prefs;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = getSharedPreferences("VOICE", MODE_PRIVATE);
        binding.voiceBt.setOnClickListener(v -> {
            // apply writes to disk in the background but updates the in-memory value at once, so
            // the show call right after reads the new state.
            prefs.edit().putBoolean("VOICE", !prefs.getBoolean("VOICE", false)).apply();
            show();
        });
        show();
    }

    private void show() {
        boolean open = prefs.getBoolean("VOICE", false);
        binding.openRoot.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.closeRoot.setVisibility(open ? View.GONE : View.VISIBLE);
        binding.tv.setText(open ? "语音提醒已开启" : "语音提醒已关闭");
        binding.voiceBt.setSelected(open);
    }
}
