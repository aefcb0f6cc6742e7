// Stands in for Firebase's direct executor: runs each task on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public class a {
    public static Executor a() {
        return Runnable::run;
    }
}
