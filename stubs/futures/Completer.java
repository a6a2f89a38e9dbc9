// Stand-in for the futures library's completer; compile-only.
package futures;

public class Completer {
}
