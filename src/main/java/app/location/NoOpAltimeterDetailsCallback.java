package app.location;

// Empty callback implementation
public final class NoOpAltimeterDetailsCallback implements l4.b_2 {

    /**
     * Empty body: calling this changes no state at all.
     */
    @Override
    public void a() {
        // No operation needed
    }
}
