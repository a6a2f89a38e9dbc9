package app.bridge;

/** The bottom banner the page asked for. */
public enum AdBannerSize {
    Medium,
    MediumCollapsible,
    Large,
    LargeCollapsible
}
