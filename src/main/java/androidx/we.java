package androidx;

import app.radio.nova.model.Data;

// App state: the chosen radio, the radio last started (-1 before any) and the app's data.
public class we {
    public static int a;
    public static int b = -1;
    public static Data c = new Data.Builder().build();
}
