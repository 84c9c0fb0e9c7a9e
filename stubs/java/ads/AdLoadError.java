// Stand-in for the Google Mobile Ads SDK: an ad load error (the blank ads never fail).
package ads;

public class AdLoadError {
}
