package app.location;

// Empty callback implementation
public final class NoOpMainCallback implements l4.b_2 {

    /**
     * Empty body: invoking this has no effect on any state.
     */
    @Override
    public void a() {
        // No operation needed
    }
}
