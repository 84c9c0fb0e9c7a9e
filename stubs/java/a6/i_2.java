// Stand-in for Firebase Realtime Database's URL parser: splits a database URL into host and path.
package a6;

import java.net.URI;

public final class i_2 {
    public static e_2 d(String url) {
        URI uri = URI.create(url);
        return new e_2(uri.getHost(), uri.getPath().replaceAll("^/+|/+$", ""));
    }
}
