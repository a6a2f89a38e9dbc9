// Stand-in for the ads SDK's background initialisation task under its shrunken name.
package l1;

public final class I0_2 implements Runnable {
    private final J0_2 manager;

    public I0_2(J0_2 manager, int kind) { this.manager = manager; }

    @Override
    public void run() { manager.b(); }
}
