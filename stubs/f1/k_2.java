// Stand-in for the ads SDK's LoadAdError under its shrunken name.
package f1;

public class k_2 extends ads.AdLoadError {
}
