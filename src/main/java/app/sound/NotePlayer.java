/*
 * Holds six hard-coded melodies as arrays of note names, picks one at random when constructed, and
 * reads the setting_sound preference. When run as a thread, it loads the seven note sounds, an
 * error sound and a cheer sound into one SoundPool, and records each note's id under its name in
 * soundIds. playNote plays a given SoundPool id only while sound is enabled. With sound off, run
 * loads nothing.
 */
package app.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import com.ralvitix.tap.to.tiles.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class NotePlayer extends Thread {
    public final SoundPool soundPool;
    public boolean soundEnabled;
    /**
     * Maps note name to SoundPool sound id; it stays empty until run() fills it.
     */
    public final HashMap soundIds;
    public String[] melody;
    /**
     * Stays 0 until run() loads the error sound.
     */
    public int errorSoundId;
    public Context context = null;

    public NotePlayer(Context context) {
        String[] melodyOne = {
                "do", "do", "sol", "sol", "la", "la", "sol", "fa", "fa", "mi", "mi", "re", "re", "do", "sol",
                "sol", "fa", "fa", "mi", "mi", "re", "sol", "sol", "fa", "fa", "mi", "mi", "re", "do", "do",
                "sol", "sol", "la", "la", "sol", "fa", "fa", "mi", "mi", "re", "re", "do"};

        String[] melodyTwo = {
                "Do", "Fa", "La", "Fa", "Fa", "Do", "Fa", "Fa", "La", "Sol", "La", "Si", "La", "Sol", "Fa", "Mi", "Mi", "Do",
                "Do", "Re", "Mi", "Mi", "Fa", "Do", "Fa", "La", "La", "Fa", "Do", "Fa", "La", "La", "Sol", "La", "Si", "La", "Sol", "Fa", "Mi", "Mi", "Do",
                "Do", "Re", "Mi", "Mi", "Fa"};

        String[] melodyThree = {
                "do", "do", "re", "fa", "mi", "re", "sol", "sol", "sol", "la", "mi", "fa", "re", "re", "re",
                "fa", "mi", "re", "do", "do", "DO", "si", "la", "sol", "fa", "mi", "re", "do", "do"
        };

        String[] melodyFour = {
                "do", "do", "do", "mi", "mi", "sol", "fa", "re", "re", "re", "sol", "sol", "sol", "mi", "do",
                "la", "sol", "la", "sol", "la", "sol", "la", "sol", "la", "sol", "la", "sol", "la", "sol", "la", "sol", "mi",
                "sol", "fa", "fa", "fa", "mi", "re", "mi", "do", "do", "do", "sol", "sol", "sol", "do"};

        String[] melodyFive = {
                "mi", "mi", "sol", "la", "mi", "mi", "re", "do", "mi", "mi", "sol", "la", "mi", "mi", "re", "do", "sol", "sol", "la", "si",
                "sol", "sol", "la", "si",
                "la", "la", "si", "sol", "sol", "la", "fa", "mi", "re"};

        String[] melodySix = {
                "Do", "Fa", "Fa", "Sol", "Fa", "Mi", "Re", "Re", "Re", "Sol", "Sol", "La", "Sol", "Fa", "Mi", "Do", "Do", "La", "La", "Si",
                "La", "Sol", "Fa", "Re", "Do", "Do", "Re", "Sol", "Mi", "Fa"};


        ArrayList melodies = new ArrayList();

        melody = null;
        soundIds = new HashMap();

        this.context = context;

        //read sound setting from preferences
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults to true when the preference was never saved. The value is read once, so later
        // changes don't reach this instance.
        soundEnabled = sharedPref.getBoolean("setting_sound", true);

        //create soundpool
        soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
        // The add order fixes each melody's index: nextInt(6) returning 0 selects melodySix, 1
        // selects melodyOne, and so on up to 5 for melodyFive.
        melodies.add(melodySix);
        melodies.add(melodyOne);
        melodies.add(melodyTwo);
        melodies.add(melodyThree);
        melodies.add(melodyFour);
        melodies.add(melodyFive);
        //choose the melody
        int melodyNumber = new Random().nextInt(melodies.size());
        melody = (String[]) melodies.get(melodyNumber);
    }

    /**
     * Expects a sound id from soundIds or errorSoundId, not a note name. It plays the sound once
     * at full left and right volume, with priority 1, no loop and normal speed.
     */
    public final void playNote(int note) {
        if (soundEnabled) {
            soundPool.play(note, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }

    @Override
    public final void run() {
        Context context = this.context;

        try {
            if (!soundEnabled)
                return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        //load sounds
        try {
            // Clearing first means a repeated run leaves only the ids from that pass.
            soundIds.clear();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // One try block covers every load. If one load throws, the later sounds stay unloaded,
        // while ids already stored remain.
        try {
            soundIds.put("do", soundPool.load(context, R.raw.notado, 1));
            soundIds.put("re", soundPool.load(context, R.raw.notare, 1));
            soundIds.put("mi", soundPool.load(context, R.raw.notami, 1));
            soundIds.put("fa", soundPool.load(context, R.raw.notafa, 1));
            soundIds.put("sol", soundPool.load(context, R.raw.notasol, 1));
            soundIds.put("la", soundPool.load(context, R.raw.notala, 1));
            // Keys are lowercase and HashMap lookups are case-sensitive, so only exact lowercase
            // names find an id.
            soundIds.put("si", soundPool.load(context, R.raw.notasi, 1));
            errorSoundId = soundPool.load(context, R.raw.error_piano, 0);
            soundPool.load(context, R.raw.cheer, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
