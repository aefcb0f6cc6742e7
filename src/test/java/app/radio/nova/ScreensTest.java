/*
 * Builds the About, contact, removal and video activities with Robolectric and works them through
 * their buttons and menu. The contact tests post real forms to a ContactServer on port 18089 and
 * read back what it received. The server is stopped before the last send so that this send fails.
 * The video test moves the activity through its lifecycle and advances the main looper's clock to
 * check its idle timeout. Shared helpers idle the main looper so that posted work runs before each
 * assert.
 */
package app.radio.nova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.AppState;

import app.radio.nova.ui.about.AboutActivity;
import app.radio.nova.ui.contact.ContactActivity;
import app.radio.nova.ui.removal.RemovalActivity;
import app.radio.nova.ui.video.VideoActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContactServer;

// Jobs 10 to 13: About, contact and prayer, removal, live video.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aboutHomeGoesBack() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The home item finishes the screen instead of starting another one.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    /**
     * Opens the form with "ID" set to 0 for contact or 1 for prayer, fills it, presses send and
     * returns the activity, whether or not the send has ended.
     */
    private static ContactActivity send(int id, String name) throws InterruptedException {
        ContactActivity contact = Robolectric.buildActivity(ContactActivity.class, new Intent().putExtra("ID", id)).setup().get();
        contact.nameField.setText(name);
        contact.emailField.setText("ana@example.com");
        contact.subjectField.setText("Família");
        contact.messageField.setText("Olá & até");
        contact.findViewById(R.id.btSend).performClick();
        // The reply comes in real time, so the loop sleeps and idles until the progress dialog
        // closes. It gives up after 500 rounds of 10 ms, about 5 seconds.
        for (int i = 0; i < 500 && contact.pd.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        return contact;
    }

    @Test
    public void contactFormReachesTheServer() throws Exception {
        ContactServer server = new ContactServer(18089);
        try {
            // A name of only a space counts as empty: the field gets an error and no progress
            // dialog is left open.
            ContactActivity empty = send(0, " ");
            assertNotNull(empty.nameField.getError());
            assertFalse(empty.pd.isShowing());

            assertTrue(send(0, "Ana").isFinishing());
            // Map.of equality means exactly these four fields were posted, with the subject under
            // "assunto" and the ampersand arriving intact.
            assertEquals(Map.of("name", "Ana", "email", "ana@example.com", "message", "Olá & até", "assunto", "Família"), server.forms.get(0));
            // With ID 1 the screen becomes the prayer form and the subject goes under "oracao"
            // instead.
            ContactActivity prayer = send(1, "Ana");
            assertEquals("Pedido de oração", prayer.getTitle());
            assertEquals("Família", server.forms.get(1).get("oracao"));
            // Two forms only: the blank-name attempt never reached the server.
            assertEquals(2, server.forms.size());
        } finally {
            // Stopped in finally so the port is freed even when an assert fails.
            server.stop();
        }
        // With the server stopped, the send fails: the form stays open and a toast reports it.
        ContactActivity failed = send(0, "Ana");
        assertFalse(failed.isFinishing());
        assertEquals("Não foi possível enviar", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removalDialogOpensTheRedirect() {
        RemovalActivity removal = Robolectric.buildActivity(RemovalActivity.class).setup().get();
        // A click from any view other than the removal button opens no dialog.
        removal.onClick(new View(removal));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        removal.findViewById(R.id.bt_removal).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Remover anúncios", shadowOf(dialog).getTitle());
        assertEquals("Baixe a versão sem anúncios.", shadowOf(dialog).getMessage());
        // The positive button starts an activity for the download address, and the idle lets it
        // run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://localhost:8000/download", shadowOf(removal).getNextStartedActivity().getDataString());
        removal.findViewById(R.id.bt_removal).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveVideoPlaysAndReturnsToTheRadio() {
        // Radio 1 selects the live video whose id is checked below. The index is reset at the end
        // because it is static.
        AppState.radioIndex = 1;
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        VideoActivity video = controller.get();
        idle();
        assertEquals("livenews", video.videoId);
        // The player loads the embed address for that id, starting at 0 with controls shown.
        assertEquals("https://www.youtube.com/embed/livenews?start=0&controls=1", shadowOf(video.player.webView).getLastLoadedUrl());
        video.findViewById(R.id.bt_post).performClick();
        assertEquals(ContactActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        // Six minutes while stopped do not finish the screen, so the idle timer does not run in
        // the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(video.isFinishing());
        controller.start();
        // After start, five minutes are enough to finish. The screen returns RESULT_OK with the
        // video id in "ID".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(video.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals("livenews", shadowOf(video).getResultIntent().getStringExtra("ID"));
        controller.destroy();
        // Destroying the activity also destroys the player's web view.
        assertTrue(shadowOf(video.player.webView).wasDestroyCalled());
        AppState.radioIndex = 0;
    }
}
