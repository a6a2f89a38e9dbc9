// Stand-in for the consent SDK's privacy options requirement status under its shrunken name.
package e2;

public enum c {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
