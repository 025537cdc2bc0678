package com.calmeto.headline.im;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public class VoicePlayer  {

    private MediaPlayer mediaPlayer = null;

    /**
     * Plays the file once with a new MediaPlayer. A missing file returns silently, and
     * setDataSource or prepare failures propagate as IOException.
     */
    public void startPlayer(String filePath) throws IOException {
        if(!(new File(filePath).exists())){
            return;
        }
        
        mediaPlayer = new MediaPlayer();
        if(mediaPlayer.isPlaying()){
            mediaPlayer.reset();
        }
        mediaPlayer.setDataSource(filePath);
        mediaPlayer.prepare();
        mediaPlayer.start();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
            }
        });

    }

}
