/*
 * Maps the seven natural note ids 0 to 6 to a letter and a display color. Both lookups index
 * parallel arrays with the same id, and PianoKey uses them to paint its label.
 */
package com.sollerio.kidsmusicpiano.object;

import android.graphics.Color;

public class MusicalNote {

    private static final String[] noteChars = new String[] { "C", "D", "E", "F", "G", "A", "B" };
    private static final int[] noteColors = new int[] { 
        Color.parseColor("#ff0000"), 
        Color.parseColor("#ff9600"), 
        Color.parseColor("#fffc00"), 
        Color.parseColor("#00ff00"), 
        Color.parseColor("#00ffea"), 
        Color.parseColor("#0000ff"), 
        Color.parseColor("#ff00fc") };

    public static int C = 0;
    public static int D = 1;
    public static int E = 2;
    public static int F = 3;
    public static int G = 4;
    public static int A = 5;
    public static int B = 6;
    
    /**
     * Ids outside 0 to 6 throw ArrayIndexOutOfBoundsException.
     */
    public static String getNoteString(int id) {
        return noteChars[id];
    }

    public static int getNoteColor(int id) {
        return noteColors[id];
    }
}
