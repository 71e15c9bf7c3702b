// Stand-in for the Play-services component that dead ModelSetFactory reads its service provider from.
package app.support;

import java.util.function.Supplier;

public abstract class RequestComponent {
    public Supplier serviceProvider;
}
