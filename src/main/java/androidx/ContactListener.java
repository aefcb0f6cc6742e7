/*
 * A click handler with two roles chosen by kind: 1 opens the contact form from the video screen,
 * and any other value validates and posts the contact form. The form is checked and URL-encoded on
 * the UI thread, and only the HTTP post moves to a new thread while a progress dialog shows. The
 * result comes back through runOnUiThread, which dismisses the dialog, reports the outcome in a
 * toast and finishes the screen on success. encode and post are its helpers.
 */
package androidx;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import app.radio.nova.R;
import app.radio.nova.ui.contact.ContactActivity;
import app.radio.nova.ui.video.VideoActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

// 0: ContactActivity's send button, which posts the form to contact_url. 1: VideoActivity's bt_post, which opens the contact form.
public class ContactListener implements View.OnClickListener {
    public final int kind;
    private final Object target;

    public ContactListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            VideoActivity activity = (VideoActivity) target;
            activity.startActivity(new Intent(activity, ContactActivity.class));
            return;
        }
        // Every kind other than 1 lands here, so target must then be a ContactActivity or the cast
        // throws.
        ContactActivity activity = (ContactActivity) target;
        // The fields are checked in the order name, email, subject, message. The first blank one,
        // with whitespace-only counting as blank, gets the error and the focus, and nothing is
        // sent.
        for (AutoCompleteTextView field : new AutoCompleteTextView[]{activity.nameField, activity.emailField, activity.subjectField, activity.messageField}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(activity.getString(R.string.string_required));
                field.requestFocus();
                return;
            }
        }
        // Values are URL-encoded so that a typed & or = cannot split the form; for example, a name
        // of A&B becomes name=A%26B. The subject's key is read from activity.subject instead of
        // being fixed, and it comes after the message.
        String form = "name=" + encode(activity.nameField) + "&email=" + encode(activity.emailField)
                + "&message=" + encode(activity.messageField) + "&" + activity.subject + "=" + encode(activity.subjectField);
        String url = activity.getString(R.string.contact_url);
        // The dialog is shown before the thread starts and is dismissed only in the runOnUiThread
        // block, on success and on failure alike.
        activity.pd.show();
        // The network call runs off the main thread, where Android would throw
        // NetworkOnMainThreadException.
        new Thread(() -> {
            boolean sent = post(url, form);
            activity.runOnUiThread(() -> {
                activity.pd.dismiss();
                Toast.makeText(activity, sent ? R.string.string_sent : R.string.string_failed, Toast.LENGTH_LONG).show();
                // Only a successful send closes the form; on failure the typed text stays for
                // another try.
                if (sent) {
                    activity.finish();
                }
            });
        }).start();
    }

    /**
     * UTF-8 is always supported, so the wrapped exception is not expected in practice.
     */
    private static String encode(AutoCompleteTextView field) {
        try {
            return URLEncoder.encode(field.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * setDoOutput makes HttpURLConnection send a POST, whose body is the encoded form as UTF-8
     * bytes.
     */
    private static boolean post(String url, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Only a 200 response counts as sent. Any other code, and any IOException while
            // connecting, writing or reading, yields false.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }
}
