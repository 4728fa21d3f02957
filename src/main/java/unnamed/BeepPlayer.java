/*
 * Plays a packaged beep at volume 0.1 on both channels, building a new MediaPlayer on every
 * playBeep call and reading the sound from the resources of the stored object, which playBeep
 * casts to Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.telnoza.launcher.R;

import java.io.IOException;

public final class BeepPlayer {
    public boolean beepEnabled;
    public final Object context;

    public BeepPlayer(CaptureActivity captureActivity) {
        this.beepEnabled = true;
        // Volume keys pressed in the activity now adjust audio stream 3; only the application
        // context is kept.
        captureActivity.setVolumeControlStream(3);
        this.context = captureActivity.getApplicationContext();
    }

    public BeepPlayer(OwnerHandle ownerHandle, boolean z) {
        this.beepEnabled = z;
        this.context = ownerHandle;
    }

    public BeepPlayer() {
        this(null, false);
    }

    public void playBeep() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(2).build());
        mediaPlayer.setOnCompletionListener(new MediaPlayerReleaser());
        mediaPlayer.setOnErrorListener(new MediaPlayerErrorListener());
        try {
            AssetFileDescriptor openRawResourceFd = ((Context) this.context).getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                // Offset and length pick the beep out of the packaged file; the finally closes the
                // descriptor even if setDataSource throws.
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("x9", e);
            // A read or prepare failure means start never ran, so the player is reset and released
            // here.
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }
}
