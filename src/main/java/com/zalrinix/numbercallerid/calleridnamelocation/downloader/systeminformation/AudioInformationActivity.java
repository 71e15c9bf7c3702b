package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.App;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.batteryinfo.AdBannerLoader;
import app.batteryinfo.EmptyAdListener;

/**
 * Audio facts from AudioManager: volume and maximum of each stream, ringer mode, speaker,
 * microphone and headset state. Read again on every resume, so changed volumes show.
 */
public class AudioInformationActivity extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    public AudioManager audioManager;
    public TextView ringVolumeText, mediaVolumeText, alarmVolumeText, notificationVolumeText, callVolumeText,
            systemVolumeText, ringerModeText, speakerText, microphoneText, wiredHeadsetText, bluetoothText,
            musicActiveText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audioinformation);
        if (App.isNetworkAvailable(this)) {
            MobileAds.initialize(this, new EmptyAdListener());
            adContainer = findViewById(R.id.ad_view_container);
            adContainer.post(new AdBannerLoader(this));
        }
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        ringVolumeText = findViewById(R.id.txt_ring_volume);
        mediaVolumeText = findViewById(R.id.txt_media_volume);
        alarmVolumeText = findViewById(R.id.txt_alarm_volume);
        notificationVolumeText = findViewById(R.id.txt_notification_volume);
        callVolumeText = findViewById(R.id.txt_call_volume);
        systemVolumeText = findViewById(R.id.txt_system_volume);
        ringerModeText = findViewById(R.id.txt_ringer_mode);
        speakerText = findViewById(R.id.txt_speaker_state);
        microphoneText = findViewById(R.id.txt_microphone_state);
        wiredHeadsetText = findViewById(R.id.txt_wired_headset_state);
        bluetoothText = findViewById(R.id.txt_bluetooth_audio_state);
        musicActiveText = findViewById(R.id.txt_music_active_state);
    }

    public final void showAudioInfo() {
        ringVolumeText.setText(volumeOf(AudioManager.STREAM_RING));
        mediaVolumeText.setText(volumeOf(AudioManager.STREAM_MUSIC));
        alarmVolumeText.setText(volumeOf(AudioManager.STREAM_ALARM));
        notificationVolumeText.setText(volumeOf(AudioManager.STREAM_NOTIFICATION));
        callVolumeText.setText(volumeOf(AudioManager.STREAM_VOICE_CALL));
        systemVolumeText.setText(volumeOf(AudioManager.STREAM_SYSTEM));
        int mode = audioManager.getRingerMode();
        ringerModeText.setText(mode == AudioManager.RINGER_MODE_SILENT ? R.string.audio_ringer_silent
                : mode == AudioManager.RINGER_MODE_VIBRATE ? R.string.audio_ringer_vibrate : R.string.audio_ringer_normal);
        speakerText.setText(audioManager.isSpeakerphoneOn() ? R.string.audio_state_on : R.string.audio_state_off);
        microphoneText.setText(audioManager.isMicrophoneMute() ? R.string.audio_state_muted : R.string.audio_state_on);
        wiredHeadsetText.setText(audioManager.isWiredHeadsetOn() ? R.string.audio_state_connected : R.string.audio_state_disconnected);
        bluetoothText.setText(audioManager.isBluetoothA2dpOn() ? R.string.audio_state_connected : R.string.audio_state_disconnected);
        musicActiveText.setText(audioManager.isMusicActive() ? R.string.audio_state_yes : R.string.audio_state_no);
    }

    /** "current / maximum" of one stream. */
    public final String volumeOf(int stream) {
        return getString(R.string.audio_volume_format, audioManager.getStreamVolume(stream), audioManager.getStreamMaxVolume(stream));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        showAudioInfo();
        if (App.interstitialAd == null) {
            App.loadInterstitialAd();
        }
    }
}
