/*
 * Robolectric tests for AudioInformationActivity set volumes, the ringer mode and routing flags on
 * the shadowed AudioManager, build the activity, and read six volume views and six state views in
 * a fixed order. The second test changes everything while the activity is paused and expects the
 * new values to be visible after resume, so the screen has to read the audio state again when it
 * resumes, not only at creation.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.systeminformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AudioInformationActivityTest {
    private final AudioManager am = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);

    /**
     * Returns the texts in the same order as the ids, so the expected lists line up by position.
     */
    static List<String> texts(Activity a, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * The order is ring, media, alarm, notification, call and system; index 1 is media, which the
     * second test checks.
     */
    static List<String> volumes(Activity a) {
        return texts(a, R.id.txt_ring_volume, R.id.txt_media_volume, R.id.txt_alarm_volume,
                R.id.txt_notification_volume, R.id.txt_call_volume, R.id.txt_system_volume);
    }

    static List<String> states(Activity a) {
        return texts(a, R.id.txt_ringer_mode, R.id.txt_speaker_state, R.id.txt_microphone_state,
                R.id.txt_wired_headset_state, R.id.txt_bluetooth_audio_state, R.id.txt_music_active_state);
    }

    @Test
    public void showsEachStreamsVolumeAndTheAudioState() {
        // Gives every stream a maximum of 15. The loop then sets ring to 2, music to 3 and so on
        // up to system at 7, which shows as "2 / 15" through "7 / 15".
        shadowOf(am).setStreamMaxVolume(15);
        int[] streams = {AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM,
                AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM};
        for (int i = 0; i < streams.length; i++) {
            am.setStreamVolume(streams[i], i + 2, 0);
        }
        am.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        am.setSpeakerphoneOn(true);
        am.setMicrophoneMute(true);
        am.setWiredHeadsetOn(true);
        am.setBluetoothA2dpOn(true);
        shadowOf(am).setIsMusicActive(true);
        Activity a = Robolectric.buildActivity(AudioInformationActivity.class).setup().get();
        assertEquals(List.of("2 / 15", "3 / 15", "4 / 15", "5 / 15", "6 / 15", "7 / 15"), volumes(a));
        // Each flag maps to a word: vibrate mode shows "Vibrate", a muted microphone "Muted", a
        // wired or Bluetooth A2DP connection "Connected", and active music "Yes".
        assertEquals(List.of("Vibrate", "On", "Muted", "Connected", "Connected", "Yes"), states(a));
    }

    @Test
    public void changesMadeWhileAwayShowOnReturn() {
        ActivityController<AudioInformationActivity> c = Robolectric.buildActivity(AudioInformationActivity.class).setup();
        // Pausing before the changes means the values can only show if the resume step re-reads
        // them.
        c.pause();
        shadowOf(am).setStreamMaxVolume(10);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        am.setSpeakerphoneOn(false);
        am.setMicrophoneMute(false);
        am.setWiredHeadsetOn(false);
        am.setBluetoothA2dpOn(false);
        shadowOf(am).setIsMusicActive(false);
        c.resume();
        assertEquals("0 / 10", volumes(c.get()).get(1));
        // An unmuted microphone reads "On", and the other flags read their negative words.
        assertEquals(List.of("Silent", "Off", "On", "Not connected", "Not connected", "No"), states(c.get()));
    }
}
