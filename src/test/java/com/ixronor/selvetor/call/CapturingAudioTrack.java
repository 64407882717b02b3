package com.ixronor.selvetor.call;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric's AudioTrack shadow without a body for the 16-bit write that AudioPlayerHandler uses; this one keeps
 * what each track is given, so a test can tell which player got which decoded audio.
 */
@Implements(AudioTrack.class)
public class CapturingAudioTrack extends ShadowAudioTrack {

    private final List<short[]> mWritten = new ArrayList<>();

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format,
            boolean isBlocking) {
        // Writes and reads of the list are both locked because they can come from different
        // threads.
        synchronized (mWritten) {
            // Copies only the written slice, [offset, offset + size), so reuse of the caller's
            // buffer cannot change what was captured.
            mWritten.add(Arrays.copyOfRange(audioData, offsetInShorts, offsetInShorts + sizeInShorts));
        }
        // Reports the whole slice as written, so the caller sees no short write.
        return sizeInShorts;
    }

    /** The samples written so far, in order. */
    public List<short[]> written() {
        synchronized (mWritten) {
            // Returns a copy made under the lock, so a test can iterate it while writes go on.
            return new ArrayList<>(mWritten);
        }
    }
}
