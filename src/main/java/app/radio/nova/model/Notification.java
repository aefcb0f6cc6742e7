/*
 * Serializable notification snapshot with title, body, link and image. It is built either from two
 * strings or from a received notification, so it can travel as an Intent extra.
 */
package app.radio.nova.model;

import androidx.dy;
import androidx.nM;

import java.io.Serializable;

public class Notification implements Serializable {
    public String title;
    public String body;
    public String link;
    public String image;

    /**
     * Leaves link and image null.
     */
    public Notification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    /**
     * The argument must be an nM at runtime; any other dy implementation throws
     * ClassCastException. The launch URL becomes link and the big picture becomes image.
     */
    public Notification(dy notification) {
        nM receivedMessage = (nM) notification;

        this.title = receivedMessage.getTitle();
        this.body = receivedMessage.getBody();
        this.image = receivedMessage.getBigPicture();
        this.link = receivedMessage.getLaunchURL();

    }
}
