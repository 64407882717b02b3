/*
 * Wraps the system AudioManager to route call audio between earpiece, speakerphone and Bluetooth
 * SCO, to mute the microphone, and to detect wired or Bluetooth outputs. Each instance fetches the
 * AudioManager once from its context, and every method changes that system-wide state, so settings
 * outlast this object. Detection splits on API level 23: newer devices list their output devices,
 * while older ones query the wired-headset flag or Bluetooth profile states.
 */
package com.ixronor.selvetor.audio;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;

public class AudioFeature {

    private final String TAG = "AudioFeature";
    private Context mContext;
    private AudioManager audioManager;

    public AudioFeature(Context context) {
        mContext = context;
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Behaves like the single-argument constructor; the Activity argument is not stored.
     */
    public AudioFeature(Context context, Activity activity) {
        mContext = context;
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /*******************
     * Speakerphone
     **************/
    public void setSpeakerphoneOn(boolean on) {
        // Turning on enables the speaker before switching to MODE_IN_CALL; turning off first
        // reverts to MODE_IN_COMMUNICATION, then disables the speaker.
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    /*******************
     * Mic Mute
     **************/
    public void setMuteOn(boolean on) {
        if (on) {
            audioManager.setMicrophoneMute(true);
        } else {
            audioManager.setMicrophoneMute(false);
            // Unmuting also forces MODE_IN_COMMUNICATION, while muting leaves the mode as it was.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    public void setModeNormal() {
        setMuteOn(false);
        setSpeakerphoneOn(false);
        setBluetoothMode(false);
        // MODE_NORMAL is set last because setMuteOn(false) and setSpeakerphoneOn(false) each leave
        // the mode at MODE_IN_COMMUNICATION.
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    public void setBluetoothMode(boolean on) {
        if (on) {
            audioManager.setBluetoothScoOn(true);
            try {
                // Blocks the calling thread for one second between setting the SCO flag and
                // starting SCO; an interrupt is only logged, and SCO still starts.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            audioManager.startBluetoothSco();
        } else {
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }

    public boolean isHeadsetOn() {
        if(Build.VERSION.SDK_INT>=23) {
            // Returns true at the first wired headset or headphone output, and false when the list
            // has none.
            AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < audioDeviceInfos.length; i++) {
                if (audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    return true;
                }
            }
            return false;
        } else {
            if(audioManager.isWiredHeadsetOn()) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean isBluetoothOn() {
        if(Build.VERSION.SDK_INT>=23) {
            AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int i = 0; i < audioDeviceInfos.length; i++) {
                // An A2DP output counts as well as SCO, so a media-only Bluetooth device also
                // yields true.
                if (audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    return true;
                }
            }
            return false;
        } else {
            // Without an adapter, or with it disabled, the result is false; otherwise a connected
            // A2DP, HEADSET or HEALTH profile yields true.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (null == adapter) {
                return false;
            }
            if (adapter.isEnabled()) {
                int a2dp = adapter.getProfileConnectionState(BluetoothProfile.A2DP);
                int headset = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                int health = adapter.getProfileConnectionState(BluetoothProfile.HEALTH);
                if (BluetoothProfile.STATE_CONNECTED == a2dp
                        || BluetoothProfile.STATE_CONNECTED == headset
                        || BluetoothProfile.STATE_CONNECTED == health) {
                    return true;
                }
            }
            return false;
        }
    }

    public static void getDevice(Context context) {
        // Builds its own AudioManager from the given context rather than using an instance's.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        audioManager.isWiredHeadsetOn();
    }

    class MyAsyncTask extends AsyncTask<Boolean, Integer, String> {

        @Override
        protected String doInBackground(Boolean... params) {
            audioManager.setSpeakerphoneOn(params[0]);
            if (params[0]) {
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_NORMAL);
            } else {
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
            return null;
        }
    }
}
