// Stand-in for the ads SDK's ad formats under their shrunken name.
package f1;

public enum a_2 {
    INTERSTITIAL,
    REWARDED,
    APP_OPEN_AD
}
