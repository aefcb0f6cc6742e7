package app.radio.nova;

public final class BuildConfig {
    // The token a push notification must carry in its additional data to act.
    public static final String app_token = "nova-push-7f3a";
}
