package app.location;

// Empty callback implementation
public final class NoOpWeatherCallback implements l4.b_2 {

    /**
     * Empty body, so calling it has no effect at all.
     */
    @Override
    public void a() {
        // No operation needed
    }
}
