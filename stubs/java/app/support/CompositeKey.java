// Stand-in for Tink's AesCtrHmacAeadKey: its cipher part and its MAC part.
package app.support;

public interface CompositeKey extends KeyMessage {
    KeyMessage getCipherKey();

    MacKey getMacKey();

    /** The MAC part of the key. */
    interface MacKey extends KeyMessage {
        MacParams getParams();
    }

    /** The MAC parameters. */
    interface MacParams {
        int getTagSize();
    }
}
