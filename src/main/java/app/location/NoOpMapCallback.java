package app.location;

// Empty callback implementation
public final class NoOpMapCallback implements l4.b_2 {

    /**
     * Empty body: running it leaves every state unchanged.
     */
    @Override
    public void a() {
        // No operation needed
    }
}
