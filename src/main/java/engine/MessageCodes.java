/*
 * Integer constants used as Message.what codes by the game view's handler.
 */
package engine;

public final class MessageCodes {
    // Sent by the start button of the start screen.
    public static final int MSG_PLAY = 0;
}
