// Stand-in for the futures library's resolver; compile-only.
package futures;

public interface CompleterResolver {
    Object onFinish(Completer completer);
}
