/*
 * Plays two notification sounds through one shared SoundPool. The eager singleton's init creates
 * the pool once and loads both raw resources, storing the returned sample IDs in the public static
 * fields. Callers then pass one of those fields to playSound, so init must run first; until then
 * the pool field is null.
 */
package com.alvatia.utils.common;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.telnoren.lite.R;

public class SoundPoolUtils implements SoundPool.OnLoadCompleteListener {

    private static final SoundPoolUtils instance = new SoundPoolUtils();

    /**
     * These start at 1 and 2, but init overwrites them with the sample IDs that SoundPool.load
     * returns.
     */
    public static int SOUND_BID = 1;
    public static int SOUND_DEFAULT = 2;

    private SoundPool mSoundPool;

    public static SoundPoolUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        createSoundPoolIfNeeded();
        SOUND_BID = mSoundPool.load(context, R.raw.new_bid_notification, 1);
        SOUND_DEFAULT = mSoundPool.load(context, R.raw.notification_default, 1);
    }

    public void playSound(int soundId) {
        // Plays at full left and right volume, priority 0, with no repeats (loop 0) and at normal
        // speed (rate 1).
        mSoundPool.play(soundId, 1f, 1f, 0, 0, 1f);
    }

    private void createSoundPoolIfNeeded() {
        if (mSoundPool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mSoundPool = new SoundPool.Builder()
                        .setMaxStreams(16)
                        .setAudioAttributes(attributes)
                        .build();
            } else {
                mSoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
            }
            mSoundPool.setOnLoadCompleteListener(this);
        }
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {

    }

}
