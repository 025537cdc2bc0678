/*
 * Plays one local file at a time. Each startPlayer call releases the previous MediaPlayer,
 * prepares a new one synchronously and starts it, and preparation errors are rethrown after
 * cleanup. A missing file is ignored.
 */
package com.calmeto.headline.im;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class VoicePlayer  {

    private MediaPlayer mediaPlayer = null;

    public void startPlayer(String filePath) throws IOException {
        if(!(new File(filePath).exists())){
            return;
        }
        
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        if(mediaPlayer.isPlaying()){
            mediaPlayer.reset();
        }
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            throw e;
        }
        mediaPlayer.start();
        // The field is cleared only if it still holds this player, because a later startPlayer
        // call may have replaced it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
            }
        });

    }

}
