/*
 * Ad event listener whose onEvent override does nothing.
 */
package app.arcade;

import ads.AdEventListener;

public final class BlankAdListener extends AdEventListener {
    @Override
    public void onEvent() {
    }
}
