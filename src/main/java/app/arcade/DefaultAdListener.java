/*
 * Ad event listener that adds nothing to AdEventListener's behaviour.
 */
package app.arcade;

import ads.AdEventListener;

public final class DefaultAdListener extends AdEventListener {
}
