/*
 * Process-wide static state shared by the player, the notification, the screens and the tests;
 * nothing here resets it, so tests reassign radioIndex themselves.
 */
package androidx;

import app.radio.nova.model.Data;

// App state: the chosen radio, the radio last started (-1 before any) and the app's data.
public class AppState {
    public static int radioIndex;
    public static int startedRadio = -1;
    /**
     * Built once, when the class loads, from the data the app ships with.
     */
    public static Data data = new Data.Builder().build();
}
