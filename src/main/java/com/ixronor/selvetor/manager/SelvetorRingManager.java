/*
 * Plays the call sounds (incoming ring, a second incoming ring, outgoing connecting tone,
 * three-way add tone and end tone) and the incoming-call vibration, then stops and releases them.
 * Each sound gets its own new SoundPool, and playback starts in the load-complete callback because
 * play cannot succeed before the sample is loaded. Looping sounds pass loop -1 and one-shot tones
 * pass 0. On API 21 and below, the incoming and outgoing sounds use one shared MediaPlayer
 * instead. Every stop method also stops that shared player, so stopping any sound ends whatever
 * the MediaPlayer is playing.
 */
package com.ixronor.selvetor.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Vibrator;

import com.ixronor.selvetor.R;
import com.ixronor.selvetor.utils.SharedPreferencesUtils;

import java.io.IOException;

public class SelvetorRingManager
{
    private Context mContext = null;
    /**
     * Each pool is created by its play method and set back to null by its matching stop method, so
     * null means nothing of that kind is loaded.
     */
    private SoundPool mIncomingSoundPool, m2ndIncomingSoundPool, mIncomingSoundPool2, mOutgingSoundPool,mThreewaySoundPool;
    private SoundPool mEndSoundPool;
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    private final String IS_VIBRATE = "isVibrate";
    private boolean isVibrate = false;

    /**
     * Each holds the value returned by load, which the callbacks pass to play and the stop methods
     * pass to stop. A stop method only reads it when its pool is non-null, which happens only
     * after a play call has assigned it.
     */
    private int m2ndIncomingLoadNum = 11,mIncomingLoadNum = 1,mIncomingLoadNum2 = 5,mOutgingLoadNum = 3,mThreewayLoadNum = 2,mEndLoadNum = 4;

    public SelvetorRingManager(Context context)
    {
        mContext = context;
        // Read once here with a default of true, so a later change to the stored setting only
        // affects a new manager.
        isVibrate = (Boolean) SharedPreferencesUtils.getParam(mContext, IS_VIBRATE,"Boolean",true);
    }
    /**
     * 响铃
     */
    public void play2ndIncomingRing()
    {
        // Only the previous second-ring pool and the MediaPlayer are stopped, so this ring can
        // sound over the other pools, and there is no MediaPlayer branch for older systems.
        stopPlay2ndIncomingRing();
        m2ndIncomingSoundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL,5);
        m2ndIncomingLoadNum = m2ndIncomingSoundPool.load(mContext,R.raw.ring2,1);
        m2ndIncomingSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // Loop -1 repeats until stopPlay2ndIncomingRing releases the pool.
                soundPool.play(m2ndIncomingLoadNum,1,1,1,-1,1);
            }
        });
    }
    /**
     * 响铃
     */
    public void playIncomingRing()
    {
        // Clears every other sound and the vibration first, so the ring does not overlap an
        // outgoing or end tone.
        stopAllRing();
        // API 22 and above use SoundPool, and API 21 and below fall back to the looping
        // MediaPlayer.
        if (android.os.Build.VERSION.SDK_INT > 21)
        {
            mIncomingSoundPool = new SoundPool(10, AudioManager.STREAM_RING,5);
            mIncomingLoadNum = mIncomingSoundPool.load(mContext,R.raw.ring,1);
            mIncomingSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                    soundPool.play(mIncomingLoadNum,1,1,1,-1,1);
                }
            });
        }else
        {
            playMediaPlayer(R.raw.ring, AudioManager.STREAM_RING);
        }

        // Vibration is started only by this method; playIncomingRing2 never vibrates, though its
        // stop method still cancels the vibrator.
        if (isVibrate)
            playNewCallVibrator();
    }
    /**
     * 响铃
     */
    public void playIncomingRing2()
    {
        stopAllRing();
        if (android.os.Build.VERSION.SDK_INT > 21) {

            mIncomingSoundPool2 = new SoundPool(10, AudioManager.STREAM_VOICE_CALL, 5);
            AudioManager mgr = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_RING);
            final float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_RING);
            // Scales to the ring stream's level even though the sound plays on the voice-call
            // stream. For example, current 5 of max 7 gives about 0.71 for both channels.
            final float volume = streamVolumeCurrent / streamVolumeMax;
            mIncomingLoadNum2 = mIncomingSoundPool2.load(mContext, R.raw.ring, 1);
            mIncomingSoundPool2.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                    soundPool.play(mIncomingLoadNum2, volume, volume, 1, -1, 1);
                }
            });
        }else
        {
            playMediaPlayer(R.raw.ring, AudioManager.STREAM_VOICE_CALL);
        }
    }
    public void playThreewayAddSound()
    {
        mThreewaySoundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL,5);
        mThreewayLoadNum = mThreewaySoundPool.load(mContext,R.raw.three_add_new,1);
        mThreewaySoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                // Plays once (loop 0). No other sound is stopped first, so it can mix with a ring
                // already playing.
                mThreewaySoundPool.play(mThreewayLoadNum,1,1,1,0,1);
            }
        });
    }

    public void playOutgoingSound()
    {
        stopAllRing();
        if (android.os.Build.VERSION.SDK_INT > 21)
        {

            mOutgingSoundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL,5);
            mOutgingLoadNum = mOutgingSoundPool.load(mContext,R.raw.calling_connecting,1);
            mOutgingSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                    // Loops until stopPlayOutgoingSound or stopAllRing releases the pool.
                    mOutgingSoundPool.play(mOutgingLoadNum,1,1,1,-1,1);
                }
            });

        }else
        {
            playMediaPlayer(R.raw.calling_connecting, AudioManager.STREAM_VOICE_CALL);
        }
    }
    public void playEndSound()
    {
        // Like the three-way tone, this starts without stopping other sounds and plays once.
        mEndSoundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL,5);
        mEndLoadNum = mEndSoundPool.load(mContext,R.raw.talking_end,1);
        mEndSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {
                mEndSoundPool.play(mEndLoadNum,1,1,1,0,1);
            }
        });
    }
    private void playMediaPlayer(int ringId, int streamType)
    {
        try
        {
            // A player that is still playing is stopped and released so the new resource replaces
            // it.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying())
            {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

            if (mMediaPlayer == null)
            {
                mMediaPlayer = new MediaPlayer();
                // Builds a resource URI from the fixed package name and the raw resource id,
                // because setDataSource takes a Uri rather than a resource id.
                Uri myUri = Uri.parse("android.resource://com.ixronor.selvetor/" + ringId);
                mMediaPlayer.setDataSource(mContext, myUri);
                mMediaPlayer.setLooping(true);
                mMediaPlayer.setAudioStreamType(streamType);
                // prepare blocks until the file is ready. An IOException from it or from
                // setDataSource is only printed, and no sound plays.
                mMediaPlayer.prepare();
                mMediaPlayer.start();
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 振动
     */
    public void playNewCallVibrator()
    {
        // The vibrator service is fetched once and kept, so stopPlayVibrator can cancel it later.
        if (mVibrator == null)
        {
            mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

        }
        // Waits 1000 ms, vibrates 1000 ms, waits, then vibrates again. Repeat index 0 restarts the
        // pattern from the start until cancel is called.
        long[] pattern = {1000, 1000, 1000, 1000};
        mVibrator.vibrate(pattern, 0);
    }
    public void stopPlay2ndIncomingRing()
    {
        if (m2ndIncomingSoundPool != null)
        {
            m2ndIncomingSoundPool.stop(m2ndIncomingLoadNum);
            m2ndIncomingSoundPool.release();
            m2ndIncomingSoundPool = null;
        }
        stopMediaPlayerRing();
    }
    /**
     * 停止响铃与振动
     */
    public void stopPlayIncomingRing()
    {
        if (mIncomingSoundPool != null)
        {
            mIncomingSoundPool.stop(mIncomingLoadNum);
            mIncomingSoundPool.release();
            mIncomingSoundPool = null;
        }
        stopPlayVibrator();
        stopMediaPlayerRing();
    }
    public void stopPlayIncomingRing2()
    {
        if (mIncomingSoundPool2 != null)
        {
            mIncomingSoundPool2.stop(mIncomingLoadNum2);
            mIncomingSoundPool2.release();
            mIncomingSoundPool2 = null;
        }
        stopPlayVibrator();
        stopMediaPlayerRing();
    }
    public void stopPlayThreewayAddSound()
    {
        if (mThreewaySoundPool != null)
        {
            mThreewaySoundPool.stop(mThreewayLoadNum);
            mThreewaySoundPool.release();
            mThreewaySoundPool = null;
        }
        stopMediaPlayerRing();
    }

    public void stopPlayOutgoingSound()
    {
        if (mOutgingSoundPool != null)
        {
            mOutgingSoundPool.stop(mOutgingLoadNum);
            mOutgingSoundPool.release();
            mOutgingSoundPool = null;
        }
        stopMediaPlayerRing();
    }
    public void stopPlayEndSound()
    {
        if (mEndSoundPool != null)
        {
            mEndSoundPool.stop(mEndLoadNum);
            mEndSoundPool.release();
            mEndSoundPool = null;
        }
        stopMediaPlayerRing();
    }
    public void stopAllRing()
    {
        // Each stop call checks for null first, so calling this when nothing plays does nothing.
        // The first call releases the shared MediaPlayer, and the later calls find it null.
        stopPlay2ndIncomingRing();
        stopPlayIncomingRing();
        stopPlayIncomingRing2();
        stopPlayThreewayAddSound();
        stopPlayOutgoingSound();
        stopPlayEndSound();
    }
    /**
     * 停止震动
     */
    private void stopPlayVibrator()
    {
        if (mVibrator != null)
        {
            mVibrator.cancel();
        }
    }

    private void stopMediaPlayerRing()
    {
        if (mMediaPlayer != null)
        {
            try
            {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                // If stop throws IllegalStateException, release and the reset to null are skipped
                // and the field keeps the old player.
                mMediaPlayer = null;
            } catch (IllegalStateException e)
            {
                e.printStackTrace();
            }
        }
    }
}
