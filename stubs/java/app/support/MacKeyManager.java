// Stand-in for Tink's HmacKeyManager: no MAC is available in this build, so getPrimitive always fails.
package app.support;

public class MacKeyManager extends CipherKeyManager {
    public MacKeyManager() {
        super(0);
    }
}
